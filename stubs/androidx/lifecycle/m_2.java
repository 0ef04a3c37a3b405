/*
 * Stand-in for androidx.lifecycle's Lifecycle.State under a shrunk name; t_2.g hands each on to
 * the real one of the same name.
 */
package androidx.lifecycle;

public enum m_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
