/*
 * Drives the DSLR control native module through its promise-returning methods against a PTP camera
 * attached over a shadowed USB link, checking connection, naming, capture, retrieval, live view,
 * recording and disconnection. Each test first clears the two shared static singletons and takes a
 * fresh React context and module from HostExample. Each test ends by disconnecting. The module
 * finishes its work later on the main looper, so tests poll with until, which keeps advancing that
 * looper until a condition holds or ten seconds pass.
 */
package com.melmelix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;
import com.melmelix.android.dslrControl.DSLRControlModule;
import com.melmelix.android.dslrControl.DslrSingleton;

import device.PtpCameraDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import service.PtpServiceHolder;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PtpUsbLink.class)
public class DSLRControlModuleTest {
    private ReactApplicationContext context;
    private DSLRControlModule module;

    @Before
    public void start() {
        // Both fields are static and outlive a test, so clearing them keeps one test's camera or
        // service from reaching the next.
        DslrSingleton.instance = null;
        PtpServiceHolder.service = null;
        context = HostExample.reactContext();
        module = (DSLRControlModule) HostExample.module(context, "DSLRControlModule");
    }

    @After
    public void disconnect() throws Exception {
        // This also runs after tests that never connected, so the disconnect promise must settle
        // then too, or await would not return.
        call(promise -> module.disconnect(promise));
    }

    /**
     * Hands a fresh promise to one module method, then blocks until it settles and returns
     * whatever await yields for it.
     */
    private static Object call(java.util.function.Consumer<SettledPromise> method) throws Exception {
        SettledPromise promise = new SettledPromise();
        method.accept(promise);
        return promise.await();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, and each pass lets the main looper's clock run 20 ms so
        // posted work falls due. A condition that never holds fails with "timed out" after ten
        // seconds.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            HostExample.runFor(20);
        }
    }

    private PtpCameraDevice connect(int productId) throws Exception {
        // The camera is attached before connect so the module can find it on USB. Resolving true
        // does not mean setup has finished, so the camera field is polled until it is set.
        PtpCameraDevice camera = PtpUsbLink.attach(0x04B0, productId);
        assertEquals(true, call(promise -> module.connect(promise)));
        until(() -> DslrSingleton.getInstance2().camera != null);
        return camera;
    }

    @Test
    public void connectOpensTheSessionAndTheCameraNamesItself() throws Exception {
        connect(0x0421);
        assertEquals(true, call(promise -> module.isSessionOpen(promise)));
        assertEquals(PtpCameraDevice.MODEL, call(promise -> module.getDeviceName(promise)));
        assertTrue(call(promise -> module.getInfo(promise)).toString().contains("model=" + PtpCameraDevice.MODEL));
        // A second after connecting, the camera's shooting modes are logged by name.
        until(() -> ShadowLog.getLogsForTag("DSLRSingleton").stream().anyMatch(log -> log.msg.equals("Current Shooting Mode: 2 (0x2): Automatic")));
        // Mode 28 is logged with its code in four hex digits where mode 2 got a name.
        assertTrue(ShadowLog.getLogsForTag("DSLRSingleton").stream().anyMatch(log -> log.msg.equals("Shooting Mode 28 (0x1c): 0x001c")));
    }

    @Test
    public void connectWithoutAnActivityStillFindsTheCamera() throws Exception {
        // Resuming the host with no activity leaves the module without one, yet connect is still
        // expected to find the camera.
        context.onHostResume(null);
        connect(0x0421);
    }

    @Test
    public void withoutACameraTheCallsSettleAsNothingConnected() throws Exception {
        // With nothing on USB, connect still resolves true. The 300 ms run lets its attempt
        // finish, and each later query then settles with false or null rather than rejecting.
        assertEquals(true, call(promise -> module.connect(promise)));
        HostExample.runFor(300);
        assertEquals(false, call(promise -> module.isSessionOpen(promise)));
        assertNull(call(promise -> module.getDeviceName(promise)));
        assertNull(call(promise -> module.getInfo(promise)));
        assertEquals(false, call(promise -> module.capture("/tmp/none.jpg", promise)));
        assertEquals(false, call(promise -> module.retrieveImage("/tmp/none.jpg", promise)));
        assertEquals(false, call(promise -> module.startRecording("/tmp/none.mov", promise)));
    }

    @Test
    public void captureSavesTheNewImageToTheGivenPath() throws Exception {
        PtpCameraDevice camera = connect(0x0421);
        File saved = File.createTempFile("capture", ".jpg");
        // Deleting the temp file makes its existence show that the module wrote it. The length is
        // then polled before the bytes are compared, so a partly written file is not read.
        saved.delete();
        assertEquals(true, call(promise -> module.capture("file://" + saved.getPath(), promise)));
        until(saved::exists);
        until(() -> saved.length() == camera.images.get(0).length);
        assertArrayEquals(camera.images.get(0), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void retrieveImageSavesTheNewestImageOfTheStorage() throws Exception {
        PtpCameraDevice camera = connect(0x0421);
        // The test expects the 16 by 8 green image at index 1 to be the one reported as newest.
        camera.images.add(PtpCameraDevice.jpeg(8, 8, Color.RED));
        camera.images.add(PtpCameraDevice.jpeg(16, 8, Color.GREEN));
        File saved = File.createTempFile("retrieved", ".jpg");
        assertEquals(true, call(promise -> module.retrieveImage(saved.getPath(), promise)));
        // The temp file was left in place, so this waits on its length rather than its existence.
        until(() -> saved.length() == camera.images.get(1).length);
        assertArrayEquals(camera.images.get(1), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void liveViewStartsOrReportsWhyNot() throws Exception {
        // With no camera, live view fails by emitting an error event on the context rather than by
        // throwing. Events are recorded in the order they are sent.
        module.getLiveView();
        assertEquals("LiveViewError {message=Live view not supported or camera not connected}", context.emittedEvents.get(0));
        // A camera whose frame header the decoder doesn't know starts live view but gives no frame.
        connect(0x0999);
        module.getLiveView();
        // Two events in all: the earlier error and the one from this attempt.
        until(() -> context.emittedEvents.size() == 2);
        assertTrue(DslrSingleton.getInstance2().camera.liveViewActive);
        assertEquals("LiveViewError {message=Live view frame could not be read}", context.emittedEvents.get(1));
    }

    @Test
    public void recordingSwitchesToVideoModeAndTriggersTheCamera() throws Exception {
        PtpCameraDevice camera = connect(0x0421);
        // Recording is started only once the camera reports shooting mode 2, the mode the first
        // test sees logged as Automatic.
        until(() -> DslrSingleton.getInstance2().camera.getShootingMode() == 2);
        assertEquals(true, call(promise -> module.startRecording("/tmp/video.mov", promise)));
        assertTrue(DslrSingleton.getInstance2().recording);
        // The trigger shows up as a new image in the camera's list. Property 0x500E then holds
        // 0x1C, the mode 28 seen in the log above.
        until(() -> camera.images.size() == 1);
        assertEquals(0x1C, (int) camera.properties.get(0x500E));
        // endRecording settles with false here, and the test pins that outcome.
        assertEquals(false, call(promise -> module.endRecording("/tmp/video.mov", promise)));
    }

    @Test
    public void disconnectClosesTheSessionAndForgetsTheCamera() throws Exception {
        PtpCameraDevice camera = connect(0x0421);
        // The camera field is cleared by the time the promise settles, but the session closes
        // later, hence the poll on sessionOpen.
        assertEquals(true, call(promise -> module.disconnect(promise)));
        assertNull(DslrSingleton.getInstance2().camera);
        until(() -> !camera.sessionOpen);
        assertEquals(false, call(promise -> module.isSessionOpen(promise)));
    }
}
