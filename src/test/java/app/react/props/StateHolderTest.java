/*
 * Exercises StateHolder, whose behaviour depends on the integer kind passed with its value:
 * forwarding view props to a React base view manager, named header values, a bounded pool, a
 * computing cache, an observed value, a frame list, a decoder, a log backend and more. Holder
 * fills in the abstract callbacks. It records property changes, builds cache entries as the key
 * plus "!", and makes every body read throw, so each test can see which callback its kind used.
 * Player does the same for PlayerImpl and records each seek as index@position, with " again" when
 * the current item repeats.
 */
package app.react.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import functions.Producer;

import logging.Severity;

import media.MediaTimeline;
import media.WindowInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.PlayerImpl;

import reflect.PropertyRef;

import service.ServiceHub;

import signing.SigningAlgorithm;

import state.ReadProgress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {

    static class Holder extends StateHolder {
        final List<String> changes = new ArrayList<>();

        Holder(int kind) {
            super(kind);
        }

        Holder(Object value, int kind) {
            super(value, kind);
        }

        /**
         * The recorded line has the form "name: old -> new", and the observed-value check matches
         * it exactly.
         */
        public void onChanged(PropertyRef property, Object oldValue, Object newValue) {
            changes.add(property.name + ": " + oldValue + " -> " + newValue);
        }

        /**
         * The cache kind calls this on a miss; the appended "!" shows that a value was computed
         * here rather than read from the map.
         */
        public Object create(Object key) {
            return key + "!";
        }

        public void readBody(StateHolder decoder, ReadProgress progress) throws IOException {
            throw new IOException("truncated");
        }

        public Producer getFactory() {
            return () -> "factory";
        }

        public void seekTo(int index, long positionMs, boolean repeatCurrent) {
        }
    }

    static class Player extends PlayerImpl {
        final List<String> seeks = new ArrayList<>();

        public void onChanged(PropertyRef property, Object oldValue, Object newValue) {
        }

        public Object create(Object key) {
            return null;
        }

        public void readBody(StateHolder decoder, ReadProgress progress) {
        }

        public Producer getFactory() {
            return null;
        }

        /**
         * Only the arguments are recorded, so the seeking tests can check exactly which index and
         * position each call chose.
         */
        public void seekTo(int index, long positionMs, boolean repeatCurrent) {
            seeks.add(index + "@" + positionMs + (repeatCurrent ? " again" : ""));
        }
    }

    @Test
    public void viewPropsGoToTheBaseViewManager() {
        BaseViewManager<View> manager = new BaseViewManager<View>() {
            public String getName() {
                return "RCTView";
            }

            protected View createViewInstance(ThemedReactContext context) {
                return new View(context);
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // Kind 3 with the manager as its value sends each setProperty through that manager to the
        // given view.
        Holder props = new Holder(manager, 3);
        props.setProperty(view, "opacity", 0.5);
        props.setProperty(view, "backgroundColor", "red");
        props.setProperty(view, "importantForAccessibility", "no");
        props.setProperty(view, "testID", "photo");
        // A null border radius is stored as NaN rather than removed, as the last assertion shows.
        props.setProperty(view, "borderRadius", null);
        // An unknown prop name is accepted without throwing.
        props.setProperty(view, "unknown", 1);
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.getImportantForAccessibility());
        // The testID prop reaches the manager's props under the key testId.
        assertEquals("photo", manager.props(view).get("testId"));
        assertTrue(Float.isNaN((Float) manager.props(view).get("borderRadius")));
    }

    @Test
    public void namedValuesPoolsCachesAndObservedValuesKeepTheirRules() throws Exception {
        Holder headers = new Holder(7);
        headers.addValue("a", "Accept");
        headers.addAllValues("Accept", List.of("b"));
        // Only the first content type is kept; the second call leaves text/plain, as
        // getOrCreateList shows.
        headers.ensureContentType("text/plain");
        headers.ensureContentType("text/html");
        assertEquals("a", headers.getJoinedValue("Accept"));
        assertEquals(List.of("text/plain"), headers.getOrCreateList(1, "Content-Type"));
        headers.removeKey("Accept");
        assertFalse(headers.hasKey("Accept"));

        Holder pool = new Holder(5);
        // 25 keys go in, but the pool keeps at most 20, as its ArrayDeque size shows.
        for (int i = 0; i < 25; i++) {
            pool.addToPool(new pool.PooledKey());
        }
        assertEquals(20, ((java.util.ArrayDeque<?>) pool.value).size());

        Holder cache = new Holder(13);
        assertEquals("k!", cache.getOrCompute("k"));
        ((java.util.HashMap<Object, Object>) cache.value).put("k", "kept");
        assertEquals("kept", cache.getOrCompute("k"));

        // Kind 1 wraps an observed value: setValue reports the old and new values to onChanged,
        // and toString shows the current value.
        Holder observed = new Holder("old", 1);
        observed.setValue(new PropertyRef("title"), "new");
        assertEquals(List.of("title: old -> new"), observed.changes);
        assertEquals("ObservableProperty(value=new)", observed.toString());

        Holder frames = new Holder(new ArrayList<>(), 0);
        // An empty frame list counts as blank; adding one frame, even one that returns false,
        // makes it not blank.
        assertTrue(frames.isBlank());
        frames.getList().add((animation.Frame) () -> false);
        assertFalse(frames.isBlank());

        Holder reader = new Holder(new ReadProgress(), 11);
        // The IOException thrown by readBody comes back as the cause of a DecodeException.
        assertEquals("truncated", assertThrows(decoding.DecodeException.class, () -> reader.parseWith(reader)).getCause().getMessage());
        // Building a holder from this signing algorithm and a supplier throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new StateHolder(SigningAlgorithm.SIGV4_S3EXPRESS, () -> null) {
            public void onChanged(PropertyRef p, Object o, Object n) {
            }

            public Object create(Object key) {
                return null;
            }

            public void readBody(StateHolder d, ReadProgress p) {
            }

            public Producer getFactory() {
                return null;
            }

            public void seekTo(int i, long p, boolean r) {
            }
        });
        Holder services = new Holder(new ServiceHub(RuntimeEnvironment.getApplication()), 12);
        assertThrows(IllegalStateException.class, services::getDecoder);
    }

    @Test
    public void seekingMovesThroughTheTimelineAsTheRepeatModeSays() {
        Player player = new Player();
        WindowInfo first = new WindowInfo();
        first.seekable = true;
        first.durationUs = 5_000_000L;
        WindowInfo second = new WindowInfo();
        second.seekable = true;
        player.timeline = new MediaTimeline(List.of(first, second));
        // From window 0 of two, seeking to the next window goes to index 1 at position
        // -9223372036854775807, which is Long.MIN_VALUE + 1.
        player.seekToNext();
        assertEquals(List.of("1@-9223372036854775807"), player.seeks);
        player.currentIndex = 1;
        // On the last window with repeat mode 0 there is no next window, so no seek is recorded.
        player.seekToNext();
        assertEquals(1, player.seeks.size());
        // Repeat mode 2 wraps past the last window back to index 0.
        player.repeatMode = 2;
        player.seekToNext();
        assertEquals("0@-9223372036854775807", player.seeks.get(1));
        player.repeatMode = 0;
        // A window that can't be sought within restarts when well into it, else goes back one.
        second.seekable = false;
        player.position = 10_000L;
        player.seekToPrevious();
        assertEquals("1@0", player.seeks.get(2));
        // The cut-off lies between the two positions tried: at 10 000 ms window 1 restarts at 0,
        // and at 1 000 ms the player moves back to window 0.
        player.position = 1_000L;
        player.seekToPrevious();
        assertEquals("0@-9223372036854775807", player.seeks.get(3));
        player.currentIndex = 0;
        assertEquals(5000L, player.getCurrentPosition());
        player.duration = 8000L;
        // The target is clamped to the duration, so seeking 20 000 ms ahead with an 8 000 ms
        // duration lands at 8000.
        player.seekByOffset(0, 20_000L);
        assertEquals("0@8000", player.seeks.get(4));
    }

    @Test
    public void logLinesGoOutOnlyAtTheLevelsThatAreOn() {
        List<String> lines = new ArrayList<>();
        // Only the error and warn levels report enabled, so the calls at the other levels should
        // produce no lines.
        logbackend.LogBackend backend = new logbackend.LogBackend() {
            public boolean isErrorEnabled() { return true; }
            public boolean isWarnEnabled() { return true; }
            public boolean isInfoEnabled() { return false; }
            public boolean isDebugEnabled() { return false; }
            public boolean isTraceEnabled() { return false; }
            public void warn(String message) { lines.add("warn " + message); }
            public void warn(String message, Throwable error) { lines.add("warn " + message + " " + error.getMessage()); }
            public void trace(String message) { lines.add("trace " + message); }
            public void trace(String message, Throwable error) { lines.add("trace " + message); }
            public void debug(String message) { lines.add("debug " + message); }
            public void debug(String message, Throwable error) { lines.add("debug " + message); }
        };
        // Kind 2 wraps the backend; each call takes an optional error first and the message as a
        // supplier.
        Holder log = new Holder(backend, 2);
        log.warn(null, () -> "low disk");
        // With an error present, the two-argument warn runs and appends the error's message to the
        // line.
        log.warn(new IllegalStateException("full"), () -> "write failed");
        log.debug(null, () -> "hidden");
        log.trace(null, () -> "hidden");
        // The debug and trace lines are missing because those levels report disabled.
        assertEquals(List.of("warn low disk", "warn write failed full"), lines);
        assertTrue(log.isLogEnabled(Severity.Error));
        assertFalse(log.isLogEnabled(Severity.Info));
    }
}
