/*
 * How a record changed.
 */
package app.sync;

public enum ChangeType {
    CREATE,
    UPDATE,
    DELETE,
    REPLACE
}
