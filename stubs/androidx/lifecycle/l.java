/*
 * Stand-in for androidx.lifecycle's Lifecycle.Event under a shrunk name; t_2 hands each on to
 * the real one of the same name.
 */
package androidx.lifecycle;

public enum l {
    ON_PAUSE,
    ON_STOP
}
