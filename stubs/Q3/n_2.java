/*
 * Stand-in for a shrunk serialization type: the place (a) that a message is reported at.
 */
package Q3;

public class n_2 {
    public final Object a;

    public n_2(Object a) {
        this.a = a;
    }
}
