/*
 * A real SFTP server (Apache MINA SSHD) on a free loopback port, with one password user whose
 * files live in a temporary folder. Its main keeps one running for a try with HostExample.
 */
package com.melmelix.android;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

final class LocalSftpServer implements AutoCloseable {
    static final String USER = "tester";
    static final String PASSWORD = "secret";

    final Path root;
    private final SshServer server = SshServer.setUpDefaultServer();

    LocalSftpServer() throws IOException {
        root = Files.createTempDirectory("sftp-root");
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> USER.equals(user) && PASSWORD.equals(password));
        server.setFileSystemFactory(new VirtualFileSystemFactory(root));
        server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        server.start();
    }

    public static void main(String[] args) throws Exception {
        LocalSftpServer server = new LocalSftpServer();
        System.out.println("SFTP on 127.0.0.1 port " + server.port() + ", user " + USER + "/" + PASSWORD
                + ", root " + server.root);
        Thread.currentThread().join();
    }

    int port() {
        return server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
    }
}
