/*
 * Codec lookup help: the MIME type a format can also be decoded as (Dolby Vision as HEVC), or null.
 */
package codecs;

import media.TrackFormat;

public final class CodecSupport {
    public static String getAlternativeMimeType(TrackFormat format) {
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
