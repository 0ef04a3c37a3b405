/*
 * The handle of content with no DRM.
 */
package drm;

public class StubDrmHandle implements DrmHandle {
}
