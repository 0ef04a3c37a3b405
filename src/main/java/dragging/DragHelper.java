/*
 * Settles a dragged view: continueSettling says whether it is still moving, here while steps are
 * left.
 */
package dragging;

public class DragHelper {
    public int stepsLeft;

    public boolean continueSettling() {
        return stepsLeft-- > 0;
    }
}
