/*
 * Holds a saved state bundle until its registry's handler takes it.
 */
package savedstate;

import android.os.Bundle;

public final class StateOwner {
    public final Registry registry;
    public Bundle savedBundle;

    public StateOwner(Registry registry, Bundle savedBundle) {
        this.registry = registry;
        this.savedBundle = savedBundle;
    }

    public static final class Registry {
        public final Handler handler;

        public Registry(Handler handler) {
            this.handler = handler;
        }
    }

    /** Takes a saved state bundle. */
    public interface Handler {
        void q(Bundle bundle);
    }
}
