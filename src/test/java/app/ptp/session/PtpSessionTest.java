/*
 * Drives PtpUsbService through the shadowed PtpUsbLink to check opening a session, reading vendor
 * and tracked properties, polling events, decoding live view frames and reporting errors. The
 * connect helper installs a listener that records lifecycle notices and error messages in heard
 * and frames in frames. It then attaches a device by vendor and product id and keeps the resulting
 * camera, so the @After hook can shut that camera down. Session work finishes asynchronously, so
 * each check waits through until, which idles the main looper between polls.
 */
package app.ptp.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import camera.DeviceSession;
import camera.PcModeSession;

import com.melmelix.android.PtpUsbLink;

import device.PtpCameraDevice;

import model.LiveViewFrame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ptp.ConnectionListener;
import ptp.PtpCamera;

import usb.PtpUsbService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The session steps, event polling and live view decoding, over USB to the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PtpUsbLink.class)
public class PtpSessionTest {
    private final List<String> heard = new ArrayList<>();
    private final List<LiveViewFrame> frames = new ArrayList<>();
    private PtpCamera camera;

    /**
     * Returns the camera the service built for the attached ids. Tests cast it to DeviceSession or
     * check that it is a PcModeSession, so the ids decide which session class they get.
     */
    private PtpCamera connect(int vendorId, int productId) {
        PtpUsbService client = new PtpUsbService(RuntimeEnvironment.getApplication());
        client.listener = new ConnectionListener() {
            public void onCameraStarted(PtpCamera started) { heard.add("started"); }
            public void onCameraStopped(PtpCamera stopped) { heard.add("stopped"); }
            public void onLiveViewStarted() { heard.add("live view"); }
            public void onLiveViewData(LiveViewFrame frame) { frames.add(frame); }
            public void onError(String message) { heard.add(message); }
        };
        PtpUsbLink.attach(vendorId, productId);
        client.connect(RuntimeEnvironment.getApplication(), null);
        camera = client.camera;
        return camera;
    }

    /**
     * Polls every 20 ms for up to ten seconds and idles the main looper each round so posted
     * callbacks are delivered. The assertion fails the test once the deadline has passed.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void shutDown() throws InterruptedException {
        // Only a session whose state is not 0 is shut down. The hook then waits for state 0 so
        // that a session cannot carry over into the next test.
        if (camera != null && camera.sessionState != 0) {
            camera.shutdown();
            until(() -> camera.sessionState == 0);
        }
    }

    @Test
    public void opensTheSessionAndReadsTheVendorCodesAndTrackedProperties() throws InterruptedException {
        DeviceSession session = (DeviceSession) connect(0x04B0, 0x0421);
        // Waiting for the shooting-mode values as well as the started notice ensures the tracked
        // properties have been read before the assertions run.
        until(() -> heard.contains("started") && session.supportedValues.containsKey(PtpCamera.SHOOTING_MODE));
        assertEquals(PtpCameraDevice.MODEL, session.deviceInfo.name);
        assertEquals(0x0421, session.modelId);
        assertArrayEquals(new int[] {0xD10B}, session.propertyCodes);
        assertTrue(session.propertyInfos.containsKey(0xD10B));
        assertArrayEquals(PtpCameraDevice.SHOOTING_MODES, session.supportedValues.get(PtpCamera.SHOOTING_MODE));
        assertEquals(2, session.getShootingMode());
        assertEquals("Automatic", session.valueName(PtpCamera.SHOOTING_MODE, 2));
        // A value with no name comes back as its code in four-digit lowercase hex, so 0x1C becomes
        // "0x001c".
        assertEquals("0x001c", session.valueName(PtpCamera.SHOOTING_MODE, 0x1C));
        assertTrue(session.liveViewSupported);
        // Set the vendor property to 1 once open; closing sets it back to 0 and closes the session.
        assertEquals(1, (int) PtpUsbLink.attached().properties.get(0xD10B));
        session.shutdown();
        until(() -> heard.contains("stopped"));
        assertEquals(0, (int) PtpUsbLink.attached().properties.get(0xD10B));
        assertFalse(PtpUsbLink.attached().sessionOpen);
    }

    @Test
    public void polledEventsReadChangedPropertiesAndNewObjects() throws InterruptedException {
        PtpCamera session = connect(0x04B0, 0x0421);
        // Waits for the first mode read, so the later switch to 0x1C shows up as a change.
        until(() -> session.getShootingMode() == 2);
        session.setVideoMode();
        session.triggerCapture();
        // The write and the capture each raise an event, which the idle poll reads and follows up.
        until(() -> session.getShootingMode() == 0x1C && PtpUsbLink.attached().images.size() == 1);
        // Reads the device's own property table, which shows that the write reached the device and
        // was not just cached by the session.
        assertEquals(0x1C, (int) PtpUsbLink.attached().properties.get(0x500E));
    }

    @Test
    public void liveViewStartsAfterTheBusyPollAndDecodesFrames() throws InterruptedException {
        PtpCamera session = connect(0x04B0, 0x0421);
        until(() -> heard.contains("started"));
        session.setLiveView(true);
        // The frame passed in is the one to fill; the result arrives through onLiveViewData.
        session.fetchLiveView(new LiveViewFrame());
        until(() -> frames.size() == 1);
        assertTrue(heard.contains("live view"));
        assertNotNull(frames.get(0));
        assertEquals(64, frames.get(0).bitmap.getWidth());
        session.setLiveView(false);
        session.fetchLiveView(frames.get(0));
        // With live view off the decoder sends nothing and no frame comes.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, frames.size());
    }

    @Test
    public void aModelWithAnUnknownFrameHeaderGivesNoFrame() throws InterruptedException {
        // Same vendor id with a different product id; the listener receives a null frame in place
        // of a decoded one.
        PtpCamera session = connect(0x04B0, 0x0999);
        until(() -> heard.contains("started"));
        session.setLiveView(true);
        session.fetchLiveView(new LiveViewFrame());
        until(() -> frames.size() == 1);
        assertNull(frames.get(0));
    }

    @Test
    public void aCanonThatRefusesPcModeReportsTheResponseByName() throws InterruptedException {
        assertTrue(connect(0x04A9, 0x3218) instanceof PcModeSession);
        // The error message is the only notice heard, so no started notice comes before it.
        until(() -> heard.size() == 1);
        // The failing response is named in quotes rather than given as a number.
        assertEquals("Couldn't open session! Setting PcMode property failed with error code \"OperationNotSupported\"", heard.get(0));
    }
}
