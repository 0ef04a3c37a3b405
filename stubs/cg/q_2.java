/*
 * Stand-in for a shrunk retry settings source: C the token bucket's, r the maximum attempts and X
 * the rate limiter's.
 */
package cg;

public class q_2 {
    public Object C;
    public int r;
    public Object X;
}
