/*
 * Stand-in for OkHttp's HTTP/2 error codes under a shrunk name; each hands on to OkHttp's own
 * ErrorCode of the same name.
 */
package Ch;

import okhttp3.internal.http2.ErrorCode;

public enum b_2 {
    CANCEL,
    PROTOCOL_ERROR;

    public ErrorCode okhttp() {
        return ErrorCode.valueOf(name());
    }
}
