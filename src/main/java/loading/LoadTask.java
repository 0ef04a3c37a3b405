/*
 * A load waiting to go on once the gate opens; its listener hears errors.
 */
package loading;

public class LoadTask {
    public final Object listener;
    public boolean proceeded;

    public LoadTask(Object listener) {
        this.listener = listener;
    }

    public void proceed() {
        proceeded = true;
    }
}
