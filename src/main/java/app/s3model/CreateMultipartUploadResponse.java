/*
 * S3's reply to CreateMultipartUpload.
 */
package app.s3model;

import app.model.MultipartUploadBuilder;
import app.time.Timestamp;

public class CreateMultipartUploadResponse {
    public final Timestamp abortDate;
    public final String abortRuleId;
    /**
     * Boxed, so it can be null; unboxing it without a null check throws NullPointerException.
     */
    public final Boolean bucketKeyEnabled;
    public final ChecksumAlgorithm checksumAlgorithm;
    public final ChecksumType checksumType;
    public final RequestCharged requestCharged;
    public final ServerSideEncryption serverSideEncryption;
    public final String bucket;
    public final String uploadId;
    public final String key;

    /**
     * Copies the ten builder field references as they stand now, so setting a builder field
     * afterwards does not change this response. Nothing is checked, so any field may be null.
     */
    public CreateMultipartUploadResponse(MultipartUploadBuilder builder) {
        abortDate = builder.abortDate;
        abortRuleId = builder.abortRuleId;
        bucketKeyEnabled = builder.bucketKeyEnabled;
        checksumAlgorithm = builder.checksumAlgorithm;
        checksumType = builder.checksumType;
        requestCharged = builder.requestCharged;
        serverSideEncryption = builder.serverSideEncryption;
        bucket = builder.bucket;
        uploadId = builder.uploadId;
        key = builder.key;
    }
}
