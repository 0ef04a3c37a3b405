/*
 * Stand-in for a shrunk progress holder: b the text it shows.
 */
package Y4;

public class d_2 {
    public final StringBuilder b = new StringBuilder();
}
