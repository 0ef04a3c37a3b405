/*
 * Reads a request-charged value.
 */
package app.s3serde;

import app.s3model.RequestCharged;

public final class RequestChargedParser {
    public static RequestCharged parse(String name) {
        // Only the exact lowercase "requester" gives REQUESTER. "REQUESTER", null or any other
        // text gives SDK_UNKNOWN.
        return "requester".equals(name) ? RequestCharged.REQUESTER : RequestCharged.SDK_UNKNOWN;
    }
}
