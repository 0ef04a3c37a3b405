/*
 * Stand-in for androidx.lifecycle's ViewModel under a shrunk name.
 */
package androidx.lifecycle;

public class W_2 {
}
