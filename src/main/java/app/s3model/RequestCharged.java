/*
 * Whether the requester was charged; SDK_UNKNOWN for other names.
 */
package app.s3model;

import java.util.List;

public enum RequestCharged {
    REQUESTER,
    SDK_UNKNOWN;

    public static final List<RequestCharged> VALUES = List.of(values());
}
