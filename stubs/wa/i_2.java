/*
 * Stand-in for a shrunk Play services task completion source (not rebuilt): b sets the result, a
 * the failure.
 */
package wa;

public class i_2 {
    public Object result;
    public Exception failure;

    public void b(Object result) {
        this.result = result;
    }

    public void a(Exception failure) {
        this.failure = failure;
    }
}
