/*
 * npm's s3rver, an S3-compatible server, run with npx on a free loopback port with one bucket,
 * keeping its objects in a temporary folder; it takes the keys S3RVER / S3RVER. Starting it points
 * AwsUploaderModule at it through the awsUploader.endpoint setting.
 */
package com.melmelix.android;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

final class LocalS3Server implements AutoCloseable {
    static final String BUCKET = "uploads";
    static final String KEY = "S3RVER";

    final Path root;
    private final Process process;

    LocalS3Server() throws Exception {
        root = Files.createTempDirectory("s3-root");
        int port = SettledPromise.closedPort();
        process = new ProcessBuilder("npx", "--yes", "s3rver@3.7.1", "-d", root.toString(), "-a", "127.0.0.1",
                "-p", String.valueOf(port), "--silent", "--configure-bucket", BUCKET)
                .redirectErrorStream(true).redirectOutput(new File(root.toFile(), "s3rver.log")).start();
        // The first start may fetch s3rver from the npm registry.
        for (long end = System.currentTimeMillis() + 120_000; ; Thread.sleep(200)) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("s3rver did not start: " + Files.readString(root.resolve("s3rver.log")));
                }
            }
        }
        System.setProperty("awsUploader.endpoint", "http://127.0.0.1:" + port);
    }

    /** The bytes stored under the key, as s3rver keeps them. */
    byte[] object(String key) throws Exception {
        return Files.readAllBytes(root.resolve(BUCKET).resolve(key + "._S3rver_object"));
    }

    @Override
    public void close() {
        System.clearProperty("awsUploader.endpoint");
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
    }
}
