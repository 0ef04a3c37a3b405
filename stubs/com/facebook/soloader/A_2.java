/*
 * Stand-in for SoLoader's file locker under a shrunk name: d takes the lock file of a directory and
 * holds it until closed.
 */
package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class A_2 {
    public static Closeable d(File directory, File lockFile) throws IOException {
        directory.mkdirs();
        FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
        FileLock lock = channel.lock();
        return () -> {
            lock.release();
            channel.close();
        };
    }
}
