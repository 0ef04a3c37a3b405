/*
 * Stand-in for a shrunk Play services task (not rebuilt): j says whether it was cancelled.
 */
package wa;

public class o_2 {
    public boolean cancelled;

    public boolean j() {
        return cancelled;
    }
}
