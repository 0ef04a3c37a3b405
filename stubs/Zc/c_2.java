/*
 * Stand-in for a shrunk library status type: pairs.EventKey prints its int code a.
 */
package Zc;

public class c_2 {
    public int a;
}
