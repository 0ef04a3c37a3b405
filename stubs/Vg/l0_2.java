/*
 * Stand-in for kotlinx.coroutines' Job under a shrunk name: r cancels it with a cause.
 */
package Vg;

public interface l0_2 {

    boolean r(Object cause);
}
