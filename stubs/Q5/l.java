/*
 * Stand-in for a shrunk media metadata entry: its identifier a and value b.
 */
package Q5;

public class l {
    public String a;
    public String b;
}
