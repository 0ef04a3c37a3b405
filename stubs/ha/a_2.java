/*
 * Stand-in for a shrunk cancellation token of ML Kit (not rebuilt): x marks it cancelled.
 */
package ha;

public class a_2 {
    public boolean cancelled;

    public void x() {
        cancelled = true;
    }
}
