/*
 * How S3 encrypted an object, by its header value; SDK_UNKNOWN for other values.
 */
package app.s3model;

import java.util.List;

public enum ServerSideEncryption {
    AES256("AES256"),
    AWS_KMS("aws:kms"),
    AWS_KMS_DSSE("aws:kms:dsse"),
    SDK_UNKNOWN("");

    public static final List<ServerSideEncryption> VALUES = List.of(values());
    public final String value;

    ServerSideEncryption(String value) {
        this.value = value;
    }
}
