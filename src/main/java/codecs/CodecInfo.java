/*
 * A codec: its MIME type and the formats it supports.
 */
package codecs;

import java.util.Set;
import media.TrackFormat;

/**
 * Describes a codec by its MIME type and the set of sample MIME types it accepts.
 */
public class CodecInfo {
    public final String mimeType;
    public final Set<String> supportedMimeTypes;

    public CodecInfo(String mimeType, Set<String> supportedMimeTypes) {
        this.mimeType = mimeType;
        this.supportedMimeTypes = supportedMimeTypes;
    }

    /**
     * Only sampleMimeType is checked and seamless has no effect, so "video/hevc" passes when the
     * set holds it.
     */
    public boolean isFormatSupported(TrackFormat format, boolean seamless) {
        return supportedMimeTypes.contains(format.sampleMimeType);
    }
}
