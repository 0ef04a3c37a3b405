/*
 * The parts of a CreateMultipartUpload reply, as they are read.
 */
package app.model;

import app.s3model.ChecksumAlgorithm;
import app.s3model.ChecksumType;
import app.s3model.RequestCharged;
import app.s3model.ServerSideEncryption;
import app.time.Timestamp;

/**
 * Holds the values read from a CreateMultipartUpload reply; none has a default, so each stays null
 * until something sets it.
 */
public class MultipartUploadBuilder {
    public Timestamp abortDate;
    public String abortRuleId;
    /**
     * A boxed Boolean, so a value that was never set stays null rather than reading as false.
     */
    public Boolean bucketKeyEnabled;
    public ChecksumAlgorithm checksumAlgorithm;
    public ChecksumType checksumType;
    public RequestCharged requestCharged;
    public String sseCustomerAlgorithm;
    public String sseCustomerKeyMd5;
    public String ssekmsEncryptionContext;
    public String ssekmsKeyId;
    public ServerSideEncryption serverSideEncryption;
    public String bucket;
    public String uploadId;
    public String key;
}
