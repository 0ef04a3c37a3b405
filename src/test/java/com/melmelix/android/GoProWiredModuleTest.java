/*
 * Checks the wired camera module's two calls, a plain request and a file download, against a local
 * camera server that serves files from a temporary media directory. Each call hands over a
 * promise, then reports an Ethernet network arriving, because the module requests such a network
 * before it sends. The helper then blocks until the promise settles. The server is closed after
 * every test.
 */
package com.melmelix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melmelix.android.goProWired.GoProWiredModule;

import gopro.WiredCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoopbackNetwork.class)
public class GoProWiredModuleTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own module, media
     * directory and server.
     */
    private final GoProWiredModule module = (GoProWiredModule) HostExample.module(HostExample.reactContext(), "GoProWiredModule");
    private final File media = Files.createTempDirectory("media").toFile();
    private final WiredCamera camera = new WiredCamera(media);

    /**
     * The constructor exists only to declare the exception that createTempDirectory in the field
     * initialisers can throw.
     */
    public GoProWiredModuleTest() throws Exception {
    }

    @After
    public void stopCamera() {
        camera.close();
    }

    private Object communicate(String url) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.communicateGoProWired(url, promise);
        HostExample.ethernetArrives();
        return promise.await();
    }

    private Object download(String url, File destination) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.downloadMediaFromGoProWired(url, destination.getPath(), promise);
        HostExample.ethernetArrives();
        return promise.await();
    }

    @Test
    public void communicateSettlesWithTheCamerasReply() throws Exception {
        // The expected listing puts the file under 100GOPRO and gives its five-byte size as the
        // string "5".
        Files.write(new File(media, "GX010001.MP4").toPath(), new byte[5]);
        assertEquals("{\"media\":[{\"d\":\"100GOPRO\",\"fs\":[{\"n\":\"GX010001.MP4\",\"s\":\"5\"}]}]}",
                communicate(camera.url() + "/gopro/media/list"));
    }

    @Test
    public void downloadWritesTheFilesBytes() throws Exception {
        byte[] video = "a short video".getBytes();
        Files.write(new File(media, "GX010002.MP4").toPath(), video);
        File destination = File.createTempFile("download", ".mp4");
        // The promise resolves with the reply status as JSON, not the content; the bytes land in
        // the destination file.
        assertEquals("{\"status\":200}", download(camera.url() + "/videos/DCIM/100GOPRO/GX010002.MP4", destination));
        assertArrayEquals(video, Files.readAllBytes(destination.toPath()));
    }

    @Test
    public void anUnreachableCameraOrAMissingFileRejects() throws Exception {
        // A port with nothing listening makes both calls fail to connect. Their rejections come
        // back from await as the code and message joined by ": ".
        int closed = SettledPromise.closedPort();
        File destination = File.createTempFile("download", ".mp4");
        assertTrue(communicate("http://127.0.0.1:" + closed + "/gopro/camera/state").toString().startsWith("EUNSPECIFIED: Failed to connect"));
        assertTrue(download("http://127.0.0.1:" + closed + "/videos/DCIM/100GOPRO/A.MP4", destination).toString().startsWith("EUNSPECIFIED: Failed to connect"));
        // A missing file on a reachable server also rejects with the same code, whatever the
        // message.
        assertTrue(download(camera.url() + "/videos/DCIM/100GOPRO/MISSING.MP4", destination).toString().startsWith("EUNSPECIFIED: "));
    }
}
