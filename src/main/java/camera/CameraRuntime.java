/*
 * The camera's runtime: its registry of cameras and its executor.
 */
package camera;

import java.util.concurrent.Executor;
import repo.CameraRegistry;

public class CameraRuntime {
    public final CameraRegistry registry = new CameraRegistry();
    public final Executor executor;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
