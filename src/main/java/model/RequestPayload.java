/*
 * A CompleteMultipartUpload request: its key and upload id (the SDK request's), and the parts.
 */
package model;

import h4.o_2;
import h4.p_2;

public class RequestPayload extends p_2 {
    public final String key;
    public final MultipartBody multipartUpload;

    public RequestPayload(o_2 builder, MultipartBody multipartUpload) {
        super(builder);
        this.key = builder.getB();
        this.multipartUpload = multipartUpload;
    }
}
