/*
 * Stand-in for Kotlin's Duration under a shrunk name.
 */
package Ug;

public class a_2 {
}
