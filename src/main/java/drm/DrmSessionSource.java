/*
 * Gives the DRM session handler of a media item.
 */
package drm;

import media.MediaEntry;

public interface DrmSessionSource {
    DrmSessionHandler getSource(MediaEntry request);
}
