/*
 * A view's operation waiting to end in its final state.
 */
package effects;

import android.view.View;

public class PendingOperation {
    public final Target target;
    public final int finalState;

    public PendingOperation(View view, int finalState) {
        this.target = new Target(view);
        this.finalState = finalState;
    }

    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }
}
