/*
 * Builds a body-completion log line on invoke, reporting byteCount as bytes sent for kind 0 and as
 * bytes consumed for any other kind.
 */
package app.http.events;

import kotlin.jvm.functions.Function0;

public final class BodyLogMessage implements Function0<Object> {
    public final int kind;
    public final long byteCount;

    public BodyLogMessage(long byteCount, int kind) {
        this.kind = kind;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For example, byteCount 512 gives "finished sending request body: bytesSent=512".
                return "finished sending request body: bytesSent=" + this.byteCount;
            default:
                return "response body finished: bytesConsumed=" + this.byteCount;
        }
    }
}
