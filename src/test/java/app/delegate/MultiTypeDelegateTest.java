/*
 * Tests MultiTypeDelegate, whose constructors choose a role: clearing restored messaging
 * preferences, resolving padding per edge and direction, parsing animations from JSON or a zip
 * with caching, dispatching pointer events, gating loads, ordering auth options, deciding torch
 * use and building keys. Each case builds a fresh delegate over the Robolectric application
 * context.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import animation.ParseResult;

import attributes.Attributes;

import client.ClientConfig;

import com.facebook.react.uimanager.X_2;

import events.PointerEvent;
import events.PointerTracker;

import gate.LoadGate;

import keys.Keys;

import layout.SpacingEdge;

import loader.Loader;

import loading.LoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.Request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restoredMessagingStateIsClearedOnceTheMarkerIsMissing() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("token", "old").commit();
        // With preferences present and no marker file, construction wipes them and creates the
        // marker.
        new MultiTypeDelegate(context);
        assertTrue(preferences.getAll().isEmpty());
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        preferences.edit().putString("token", "new").commit();
        // The marker now exists, so new values survive.
        new MultiTypeDelegate(context);
        assertEquals("new", preferences.getString("token", null));
    }

    @Test
    public void paddingTakesTheMostSpecificEdgeAndFlipsStartAndEndInRightToLeft() {
        MultiTypeDelegate spacing = new MultiTypeDelegate(9);
        Float[] edges = (Float[]) spacing.target;
        edges[SpacingEdge.ALL.ordinal()] = 1f;
        edges[SpacingEdge.LEFT.ordinal()] = 2f;
        edges[SpacingEdge.START.ordinal()] = 3f;
        edges[SpacingEdge.VERTICAL.ordinal()] = 4f;
        // Left to right, the left edge takes START 3 over LEFT 2, top and bottom take VERTICAL 4,
        // and the right edge, with no END or RIGHT set, falls back to ALL 1.
        assertEquals(new RectF(3f, 4f, 1f, 4f), spacing.resolvePadding(context, 0));
        // Right to left, with left and right flipped: the left edge takes the end, or else the right.
        assertEquals(new RectF(1f, 4f, 3f, 4f), spacing.resolvePadding(context, 1));
        // Direction 2 is neither, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> spacing.resolvePadding(context, 2));
    }

    @Test
    public void animationsParseFromJsonOrAZipAndACachedOneKeepsItsFile() throws IOException {
        File cacheDir = new File(context.getCacheDir(), "animations");
        MultiTypeDelegate loader = new MultiTypeDelegate(new AnimationCache(cacheDir), null);
        // With no content type given, the .json URL is read as plain JSON.
        ParseResult json = loader.parseAnimation(context, "https://host/a.json", new ByteArrayInputStream("{\"v\":\"5\"}".getBytes()), null, null);
        assertEquals("{\"v\":\"5\"}", json.value.toString());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("anim.json"));
            out.write("{\"w\":1}".getBytes());
        }
        // An octet-stream body from a .lottie URL is read as a zip, and its JSON entry is parsed.
        ParseResult zipped = loader.parseAnimation(context, "https://host/b.lottie?x=1", new ByteArrayInputStream(zip.toByteArray()), "application/octet-stream", "key");
        assertEquals("{\"w\":1}", zipped.value.toString());
        // The zip is cached under a name derived from the full URL.
        assertTrue(new File(cacheDir, AnimationCache.fileNameFor("https://host/b.lottie?x=1", FileFormat.ZIP, false)).exists());
        ParseResult broken = loader.parseAnimation(context, "https://host/c.json", new ByteArrayInputStream("{".getBytes()), "application/json", null);
        // Bad JSON comes back as a result holding the exception instead of throwing.
        assertTrue(broken.exception != null);
    }

    @Test
    public void eventsLoadsAndOptionsFollowTheirRules() {
        PointerTracker tracker = new PointerTracker();
        tracker.currentKey = 1;
        tracker.targets.put(1, new ArrayList<>(List.of(new X_2(7))));
        // A move goes to target 7, tracked under the current key, and not to its own target 9,
        // while a click goes to its own target but only under its own name.
        assertTrue(new MultiTypeDelegate(new PointerEvent("topPointerMove", 9, tracker), 5).shouldDispatchEvent(7, "topPointerMove"));
        assertFalse(new MultiTypeDelegate(new PointerEvent("topPointerMove", 9, tracker), 5).shouldDispatchEvent(9, "topPointerMove"));
        assertTrue(new MultiTypeDelegate(new PointerEvent("topClick", 9, tracker), 5).shouldDispatchEvent(9, "topClick"));
        assertFalse(new MultiTypeDelegate(new PointerEvent("topClick", 9, tracker), 5).shouldDispatchEvent(9, "topPress"));

        List<IOException> errors = new ArrayList<>();
        LoadTask task = new LoadTask((errors.ErrorSink) errors::add);
        LoadGate.open = false;
        // With the gate closed, the start reports an error, and once the gate is open, the task
        // proceeds and no second error is added.
        new MultiTypeDelegate(task, 6).onLoadStarted(null, 0, 0);
        LoadGate.open = true;
        new MultiTypeDelegate(task, 6).onLoadStarted(null, 0, 0);
        assertEquals(1, errors.size());
        assertTrue(task.proceeded);
        // This IOException is answered with NO_RETRY.
        assertSame(Loader.NO_RETRY, new MultiTypeDelegate(task, 6).handleLoadError(null, 0, 0, new IOException("x"), 1));

        ClientConfig config = new ClientConfig();
        config.optionRegistry.byKey.put("GetObject", new ArrayList<>(List.of("sigv4", "none")));
        config.optionRegistry.preferred = List.of("none");
        Attributes attributes = new Attributes();
        attributes.set(Keys.NAME, "GetObject");
        // The preferred option, none, moves ahead of sigv4, and options not in the preferred list
        // follow.
        assertEquals(List.of("none", "sigv4"), new MultiTypeDelegate(config).fetchResponse(new Request(attributes, null), null));

        TorchFlashRequiredFor3aUpdateQuirk quirk = new TorchFlashRequiredFor3aUpdateQuirk();
        quirks.ServiceContainer container = new quirks.ServiceContainer();
        container.quirks.put(TorchFlashRequiredFor3aUpdateQuirk.class, quirk);
        // The quirk alone doesn't turn the torch on, but after quirk.a is set to 2 it does.
        assertFalse(new MultiTypeDelegate(container).shouldUseTorch());
        quirk.a = 2;
        assertTrue(new MultiTypeDelegate(container).shouldUseTorch());
        // Keys join the two parts with fixed T and * markers between pipes.
        assertEquals("a|T|b|*", MultiTypeDelegate.buildKey("a", "b"));
    }
}
