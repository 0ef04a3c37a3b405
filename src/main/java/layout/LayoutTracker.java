/*
 * The current layout info of a window.
 */
package layout;

public class LayoutTracker {
    public Object currentInfo;
}
