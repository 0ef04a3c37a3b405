/*
 * A call to another process, waiting for its answer.
 */
package ipc;

import exceptions.IpcException;
import tasks.Completer;

public class IpcRequest {
    public final int requestId;
    public final Completer result = new Completer();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException error) {
        result.setException(error);
    }
}
