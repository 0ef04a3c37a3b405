/*
 * A DRM scheme's key handle.
 */
package drm;

public interface DrmHandle {
}
