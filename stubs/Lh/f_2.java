/*
 * Stand-in for OkHttp's call under a shrunk name: h its exchange.
 */
package Lh;

public class f_2 {
    public zh.n_2 h;
}
