/*
 * Writes the fields of one struct.
 */
package app.serde;

public interface StructSerializer {
}
