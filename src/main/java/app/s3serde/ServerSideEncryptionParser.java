/*
 * Reads a server-side encryption header value.
 */
package app.s3serde;

import app.s3model.ServerSideEncryption;

public final class ServerSideEncryptionParser {
    public static ServerSideEncryption parse(String value) {
        // Compares header values, not constant names, so "aws:kms" gives AWS_KMS. Null matches
        // nothing and falls through to SDK_UNKNOWN; an empty string matches SDK_UNKNOWN's own
        // value.
        for (ServerSideEncryption encryption : ServerSideEncryption.VALUES) {
            if (encryption.value.equals(value)) {
                return encryption;
            }
        }
        return ServerSideEncryption.SDK_UNKNOWN;
    }
}
