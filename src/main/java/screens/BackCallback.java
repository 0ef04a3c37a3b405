/*
 * A back-press callback: whether it is on, and its dispatcher.
 */
package screens;

public class BackCallback {
    public boolean enabled = true;
    public final BackDispatcher dispatcher = new BackDispatcher();
}
