/*
 * A gesture handler of a view: its tag, its state (4 is active), whether it is waiting to activate,
 * the registry of its relations to other handlers, and the pointers it tracks.
 */
package app.gesture;

import app.gesture.interaction.InteractionRegistry;

import java.util.HashSet;
import java.util.Set;

public class TouchHandler {
    public final int tag;
    public int state;
    public boolean awaiting;
    public InteractionRegistry interactionController;
    public final Set<Integer> pointers = new HashSet<>();

    public TouchHandler(int tag) {
        this.tag = tag;
    }

    public boolean sharesPointersWith(TouchHandler other) {
        for (int pointer : pointers) {
            if (other.pointers.contains(pointer)) {
                return true;
            }
        }
        return false;
    }

    public boolean recognizesSimultaneouslyWith(TouchHandler other) {
        return interactionController != null && contains(interactionController.simultaneousRelations.get(tag), other.tag);
    }

    public boolean shouldBeCancelledBy(TouchHandler other) {
        return interactionController != null && contains(interactionController.blockingRelations.get(other.tag), tag);
    }

    public boolean requiresToWaitForFailureOf(TouchHandler other) {
        return interactionController != null && contains(interactionController.waitRelations.get(tag), other.tag);
    }

    private static boolean contains(int[] tags, int tag) {
        if (tags != null) {
            for (int each : tags) {
                if (each == tag) {
                    return true;
                }
            }
        }
        return false;
    }
}
