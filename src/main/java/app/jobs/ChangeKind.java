/*
 * Enumerates three change kinds: CREATE, ALTER and NONE.
 */
package app.jobs;

public enum ChangeKind {
    CREATE,
    ALTER,
    NONE,
}
