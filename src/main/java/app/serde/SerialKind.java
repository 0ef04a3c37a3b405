/*
 * The kinds of serialized values.
 */
package app.serde;

public enum SerialKind {
    INTEGER,
    STRING,
    LIST,
    STRUCT,
    ENUM
}
