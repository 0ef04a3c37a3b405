/*
 * Told a window's layout info.
 */
package layoutcallbacks;

public interface LayoutListener {
    void onLayoutChanged(Object info);
}
