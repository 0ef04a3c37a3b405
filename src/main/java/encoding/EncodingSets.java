/*
 * The encoders of a URL's parts: pathSegment percent-encodes a segment.
 */
package encoding;

import app.http.encoding.PercentEncoder;

public final class EncodingSets {
    public static final PercentEncoder pathSegment = PercentEncoder.DEFAULT;
}
