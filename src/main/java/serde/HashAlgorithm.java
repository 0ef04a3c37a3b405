/*
 * The kinds of serialized XML fields.
 */
package serde;

public enum HashAlgorithm {
    STRUCT,
    LIST,
    STRING,
    INTEGER
}
