/*
 * Stand-in for a shrunk serialization type: an entry declared under the name a.
 */
package Q3;

public class z_2 implements C_2 {
    public final String a;

    public z_2(String a) {
        this.a = a;
    }
}
