/*
 * Switches a camera state on or off, completing the promise when done.
 */
package support;

import futures.FutureCompleter;

public interface CameraStateSwitch {
    void apply(FutureCompleter promise, boolean enabled);
}
