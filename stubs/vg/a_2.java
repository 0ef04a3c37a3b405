/*
 * Stand-in for Kotlin's abstract collection under a shrunk name.
 */
package vg;

public class a_2 {
}
