/*
 * Decides whether native library loading tries again after a failed load.
 */
package soloading;

import com.facebook.soloader.SoSource;

public interface UnpackRetrier {
    boolean retryUnpackSources(UnsatisfiedLinkError error, SoSource[] sources);
}
