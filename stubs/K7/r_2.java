/*
 * Stand-in for a shrunk runnable of the bundled libraries, with only the kind that the project
 * posts. Kind 21: the high-speed session has sent its first frame, so the module's prepared
 * recorder starts, and the promise resolves with true; a recorder that can't start rejects.
 */
package K7;

import com.facebook.react.bridge.Promise;
import com.melmelix.android.CameraHS.CameraHSModule;

public final class r_2 implements Runnable {
    private final CameraHSModule module;
    private final int kind;
    private final Promise promise;

    public r_2(CameraHSModule module, int kind, Promise promise) {
        this.module = module;
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void run() {
        try {
            module.mediaRecorder.start();
            promise.resolve(true);
        } catch (RuntimeException e) {
            promise.reject("START_ERR", e.getMessage(), e);
        }
    }
}
