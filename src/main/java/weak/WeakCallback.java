/*
 * A callback held weakly.
 */
package weak;

public interface WeakCallback {
    void invoke();
}
