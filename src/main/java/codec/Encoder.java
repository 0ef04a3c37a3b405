/*
 * A video encoder: its state (1 to 9 as the shrunk enum counts them), its buffers and requests on
 * loan, and the callback it reports to on its executor; reportError hands errors to the callback.
 */
package codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import pending.PendingRequest;

public class Encoder {
    public final String tag;
    public final Object lock = new Object();
    public final Set<BufferHandle> bufferHandles = new HashSet<>();
    public final Set<PendingRequest> pendingRequests = new HashSet<>();
    public int state = 1;
    public EncoderCallback callback;
    public Executor callbackExecutor;
    public final List<String> errors = new ArrayList<>();

    public Encoder(String tag) {
        this.tag = tag;
    }

    public void reportError(int code, String message, Throwable error) {
        errors.add(code + " " + message);
    }
}
