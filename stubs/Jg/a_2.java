/*
 * Stand-in for Kotlin's zero-argument function type (Function0) under a shrunk name.
 */
package Jg;

public interface a_2 {
    Object invoke();
}
