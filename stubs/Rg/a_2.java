/*
 * Stand-in for Kotlin's KCallable under a shrunk name: what a callable reference reflects.
 */
package Rg;

public interface a_2 {
}
