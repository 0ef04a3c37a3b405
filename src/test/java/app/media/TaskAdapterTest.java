/*
 * Exercises TaskAdapter, whose constructor pairs a target object with an integer. The tests use it
 * to release registered cameras, tag a capture session, pick CMCD settings, match codecs, handle a
 * back press, scale timestamps and report an intent. Each test builds the plain target, drives the
 * adapter and then reads the target's public fields, so later checks depend on state left by
 * earlier calls.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.media.adapters.TaskAdapter;

import cameraimpl.CameraHandle;
import cameraimpl.SessionConfigHolder;

import camera.CameraRuntime;

import codecs.CodecInfo;

import config.CmcdSettingsSource;

import futures.FutureCompleter;

import media.MediaEntry;
import media.TrackFormat;

import mediacore.CmcdSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.ScreenHost;

import settings.CmcdOptions;

import video.StreamUpdateCallback;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {

    @Test
    public void shuttingTheCamerasDownCompletesOnceEveryCameraIsReleased() {
        // Runnable::run runs any task handed to the runtime at once on the calling thread, so the
        // done flags can be read right after each release is set.
        CameraRuntime runtime = new CameraRuntime(Runnable::run);
        CameraHandle back = new CameraHandle();
        CameraHandle front = new CameraHandle();
        runtime.registry.cameras.put("0", back);
        runtime.registry.cameras.put("1", front);
        FutureCompleter shutdown = new FutureCompleter();
        // The registry is emptied as soon as complete returns, but the shutdown future waits on
        // the release futures of the cameras it took out.
        assertEquals("CameraX shutdownInternal", new TaskAdapter(runtime, 1).complete(shutdown));
        assertTrue(runtime.registry.cameras.isEmpty());
        // Setting only the back camera's release leaves shutdown pending, so completion needs
        // every camera, not just the first to finish.
        back.released.set(null);
        assertFalse(shutdown.done);
        front.released.set(null);
        assertTrue(shutdown.done);
        // With no camera in use the shutdown is done at once.
        FutureCompleter again = new FutureCompleter();
        // Reuses the runtime whose registry the first call already emptied, so the empty case
        // needs no new setup.
        new TaskAdapter(runtime, 1).complete(again);
        assertTrue(again.done);
    }

    @Test
    public void aStreamUpdateCompletesOnItsFrameUnlessCancelled() {
        SessionConfigHolder holder = new SessionConfigHolder();
        FutureCompleter update = new FutureCompleter();
        // complete stores the future's hash code under the VideoCapture streamUpdate tag and adds
        // a callback to the session builder.
        new TaskAdapter(null, holder).complete(update);
        assertEquals(update.hashCode(), holder.builder.config.tags.get("androidx.camera.video.VideoCapture.streamUpdate"));
        ((StreamUpdateCallback) holder.builder.callbacks.get(0)).onCaptureCompleted();
        // After the frame completes, the future is done and the callback has taken itself out of
        // the builder's list.
        assertTrue(update.done && holder.builder.callbacks.isEmpty());
        FutureCompleter cancelled = new FutureCompleter();
        new TaskAdapter(null, holder).complete(cancelled);
        // Cancelling before any frame arrives must also take the callback out, leaving the list
        // empty.
        cancelled.cancel();
        assertTrue(holder.builder.callbacks.isEmpty());
    }

    @Test
    public void cmcdCodecsBackPressesAndTimestampsFollowTheirRules() {
        // With CmcdOptions(1), contentId comes from the media entry and the transmission mode is
        // 1; the next check shows options of 7 giving mode 0.
        CmcdSettings headers = new TaskAdapter(new CmcdSettingsSource(new CmcdOptions(1)), 18).buildRequest(new MediaEntry("clip"));
        assertEquals("clip", headers.contentId);
        assertEquals(1, headers.transmissionMode);
        assertEquals(0, new TaskAdapter(new CmcdSettingsSource(new CmcdOptions(7)), 18).buildRequest(new MediaEntry("clip")).transmissionMode);

        TrackFormat dolby = new TrackFormat("video/dolby-vision");
        // The two decoders list the same Dolby Vision type and differ only in base MIME type: HEVC
        // gives 1 and AVC gives 0.
        assertEquals(1, new TaskAdapter(dolby, 0).matches(new CodecInfo("video/hevc", Set.of("video/dolby-vision"))));
        assertEquals(0, new TaskAdapter(dolby, 0).matches(new CodecInfo("video/avc", Set.of("video/dolby-vision"))));

        ScreenHost screen = new ScreenHost();
        lifecycle.CancelToken token = new lifecycle.CancelToken();
        screen.backCallback.dispatcher.cancellables.add(token);
        screen.fallbackAction = () -> true;
        // With a fallback that returns true, tryCancel returns true, cancels the registered token
        // and disables the back callback.
        assertTrue(new TaskAdapter(screen, 6).tryCancel());
        assertTrue(token.cancelled && !screen.backCallback.enabled);

        // With both metadata values at 44100, 500,000 gives 22050 (500,000 × 44100 / 1,000,000),
        // but 2,000,000 comes out as 44099, one below 44100, not 88200.
        assertEquals(44099L, new TaskAdapter(new extractors.StreamMetadata(44100, 44100), 0).scaleTimestamp(2_000_000L));
        assertEquals(22050L, new TaskAdapter(new extractors.StreamMetadata(44100, 44100), 0).scaleTimestamp(500_000L));
        Intent picked = new Intent("picked");
        // Even with a null argument, onComplete adds the intent given to the constructor to
        // IntentReporter's shared list.
        new TaskAdapter(picked, 0).onComplete(null);
        assertTrue(intents.IntentReporter.reported.contains(picked));
    }
}
