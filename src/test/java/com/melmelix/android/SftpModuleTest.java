/*
 * Tests SftpModule against a LocalSftpServer started for each test instance and stopped after the
 * test, so every test gets a fresh server and empty root folder. The helpers build the connection
 * options as JSON, call the module with a SettledPromise and await it, so a result is either the
 * resolved value or a "code: message" string. checkConnection resolves a boolean, and a successful
 * upload resolves null.
 */
package com.melmelix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melmelix.android.sftp.SftpModule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SftpModuleTest {
    /**
     * JUnit makes a new instance per test method, so both fields are rebuilt for every test.
     */
    private final SftpModule module = (SftpModule) HostExample.module(HostExample.reactContext(), "SftpModule");
    private final LocalSftpServer server = new LocalSftpServer();

    /**
     * Starting the server in a field initializer can throw IOException, and Java then requires
     * every constructor to declare it; this empty constructor exists for that throws clause.
     */
    public SftpModuleTest() throws Exception {
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /**
     * Each call builds a new object, because upload adds keys to the one it is given.
     */
    private JSONObject options(int port, String password) throws Exception {
        return new JSONObject().put("host", "127.0.0.1").put("port", port).put("username", LocalSftpServer.USER).put("password", password);
    }

    private Object checkConnection(JSONObject options) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.checkConnection(HostExample.readableMap(options), promise);
        return promise.await();
    }

    /**
     * With a null value, org.json's put removes the key, so passing null for remotePath sends
     * options without it.
     */
    private Object upload(JSONObject options, String localPath, String remotePath) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.upload(HostExample.readableMap(options.put("localPath", localPath).put("remotePath", remotePath)), promise);
        return promise.await();
    }

    /**
     * A wrong password and a port nobody listens on both resolve false; neither rejects the
     * promise.
     */
    @Test
    public void checkConnectionLogsInOnlyWithTheRightPasswordAndAReachableServer() throws Exception {
        assertEquals(true, checkConnection(options(server.port(), LocalSftpServer.PASSWORD)));
        assertEquals(false, checkConnection(options(server.port(), "wrong")));
        assertEquals(false, checkConnection(options(SettledPromise.closedPort(), LocalSftpServer.PASSWORD)));
    }

    @Test
    public void uploadPutsTheExactBytesAndMakesTheMissingFolders() throws Exception {
        byte[] small = "hello sftp".getBytes();
        // 3 MiB plus 17 bytes, filled from a fixed seed so the content is the same on every run
        // and is not a whole number of mebibytes.
        byte[] large = new byte[3 * 1024 * 1024 + 17];
        new Random(7).nextBytes(large);
        File smallFile = File.createTempFile("small", ".txt");
        File largeFile = File.createTempFile("large", ".bin");
        Files.write(smallFile.toPath(), small);
        Files.write(largeFile.toPath(), large);

        assertEquals(null, upload(options(server.port(), LocalSftpServer.PASSWORD), smallFile.getPath(), "/note.txt"));
        // Neither photos nor photos/2026 exists on the server, so the upload must create both
        // folders.
        assertEquals(null, upload(options(server.port(), LocalSftpServer.PASSWORD), largeFile.getPath(), "/photos/2026/large.bin"));
        // A relative remote path resolves against the user's home, which VirtualFileSystemFactory
        // maps to server.root.
        assertEquals(null, upload(options(server.port(), LocalSftpServer.PASSWORD), smallFile.getPath(), "up/note.txt"));
        assertArrayEquals(small, Files.readAllBytes(server.root.resolve("note.txt")));
        assertArrayEquals(large, Files.readAllBytes(server.root.resolve("photos/2026/large.bin")));
        assertArrayEquals(small, Files.readAllBytes(server.root.resolve("up/note.txt")));
    }

    /**
     * Each rejection names its code and the stage that failed; the auth message is matched by
     * prefix only, since its tail comes from the SSH library.
     */
    @Test
    public void uploadRejectsWithTheStageThatFailed() throws Exception {
        File file = File.createTempFile("small", ".txt");
        assertEquals("E_SFTP_ARGS: Stage='open_local' Local file not readable: /no/such/file.txt",
                upload(options(server.port(), LocalSftpServer.PASSWORD), "/no/such/file.txt", "/a.txt"));
        assertTrue(upload(options(server.port(), "wrong"), file.getPath(), "/a.txt").toString()
                .startsWith("E_SFTP_SESSION: Stage='connect_session' Auth fail"));
        assertEquals("E_SFTP_ARGS: Stage='read_options' remotePath is required",
                upload(options(server.port(), LocalSftpServer.PASSWORD), file.getPath(), null));
    }
}
