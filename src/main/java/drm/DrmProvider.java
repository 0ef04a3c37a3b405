/*
 * Gives the key handle of a DRM scheme.
 */
package drm;

import java.util.UUID;

public interface DrmProvider {
    DrmHandle getKeyFor(UUID scheme);
}
