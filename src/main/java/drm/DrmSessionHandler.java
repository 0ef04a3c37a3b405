/*
 * Opens DRM sessions.
 */
package drm;

public interface DrmSessionHandler {
}
