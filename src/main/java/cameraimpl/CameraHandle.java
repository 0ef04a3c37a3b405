/*
 * A camera in use; release gives the future of its release.
 */
package cameraimpl;

import concurrent.PendingResult;
import futures.ResolvedFuture;

public class CameraHandle {
    public final ResolvedFuture released = new ResolvedFuture();

    public PendingResult release() {
        return released;
    }
}
