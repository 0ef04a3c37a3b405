/*
 * Uploads files through the uploader module to a local S3 server. It checks the stored bytes, the
 * work request the module schedules, the progress events the React context records and how
 * failures are reported. Each upload blocks on a SettledPromise, which yields the resolved value,
 * or a "code: message" string when the promise is rejected.
 */
package com.melmelix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.facebook.react.bridge.ReactApplicationContext;
import com.melmelix.android.awsUploader.AwsUploaderModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class AwsUploaderModuleTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, closed
     * afterwards.
     */
    private final LocalS3Server server = new LocalS3Server();
    private final ReactApplicationContext context;
    private final AwsUploaderModule module;

    public AwsUploaderModuleTest() throws Exception {
        context = HostExample.reactContext();
        module = (AwsUploaderModule) HostExample.module(context, "AwsUploaderModule");
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static File file(int size) throws Exception {
        File file = File.createTempFile("upload", ".bin");
        byte[] bytes = new byte[size];
        // Seeding the generator with the size makes the file content repeatable for a given size.
        new Random(size).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private Object upload(String accessKey, String path, String key) throws Exception {
        SettledPromise promise = new SettledPromise();
        // The first argument is the caller's access key; the server refuses "nobody".
        module.uploadFile(accessKey, LocalS3Server.KEY, path, key, "buckets_eu", LocalS3Server.BUCKET, "us-east-1", promise);
        return promise.await();
    }

    @Test
    public void smallFileGoesUpInOneRequest() throws Exception {
        File file = file(100_000);
        Object workId = upload(LocalS3Server.KEY, file.getPath(), "photos/one.jpg");
        // A successful upload resolves to the scheduled work's id, a 36-character UUID string.
        assertTrue(workId.toString().matches("[0-9a-f-]{36}"));
        // A failed attempt would be retried after the shortest backoff, not hours later.
        WorkSpec spec = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(workId.toString());
        assertEquals(WorkRequest.MIN_BACKOFF_MILLIS, spec.backoffDelayDuration);
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.object("photos/one.jpg"));
        // An upload done in one request reports only its start and its end.
        assertEquals(List.of("UploadProgress {data=0}", "UploadProgress {data=100}"), context.emittedEvents);
    }

    @Test
    public void largeFileGoesUpInPartsWithProgress() throws Exception {
        // 12 MiB: parts of 5, 5 and 2 MiB.
        File file = file(12 * 1024 * 1024);
        upload(LocalS3Server.KEY, file.getPath(), "videos/big.mp4");
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.object("videos/big.mp4"));
        // 41 and 83 are 5/12 and 10/12 of the bytes as percentages rounded down from 41.7 and
        // 83.3.
        assertEquals(List.of("UploadProgress {data=0}", "UploadProgress {data=41}", "UploadProgress {data=83}",
                "UploadProgress {data=100}", "UploadProgress {data=100}"), context.emittedEvents);
    }

    @Test
    public void missingFileAndRefusedKeysFailTheUpload() throws Exception {
        assertEquals("UPLOAD_FAILED: File not found at path: /nowhere/clip.mp4", upload(LocalS3Server.KEY, "/nowhere/clip.mp4", "clip.mp4"));
        // The failure is also emitted as a progress event whose data carries an "error:" prefix.
        assertEquals("UploadProgress {data=error:File not found at path: /nowhere/clip.mp4}", context.emittedEvents.get(0));

        File file = file(1000);
        Object refused = upload("nobody", file.getPath(), "photos/refused.jpg");
        assertTrue(refused.toString(), refused.toString().startsWith("UPLOAD_FAILED: S3Exception: "));
        // Events pile up over the whole test, so the refusal's event is read from the end of the
        // list.
        String last = context.emittedEvents.get(context.emittedEvents.size() - 1);
        assertTrue(last, last.startsWith("UploadProgress {data=error:S3Exception: "));
    }
}
