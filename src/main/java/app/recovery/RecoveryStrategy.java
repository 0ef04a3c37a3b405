/*
 * What native library loading does after a failed load.
 */
package app.recovery;

import com.facebook.soloader.z_2;

public interface RecoveryStrategy {
    boolean waitForUnpacking(UnsatisfiedLinkError error, z_2[] soSources);

    void loadNativeLibrary(int flags, String path);
}
