/*
 * Stand-in for a shrunk run of zero groups of an IPv6 address: where it starts (a) and how long it is
 * (b).
 */
package R4;

public class i_2 {
    public int a;
    public int b;
}
