/*
 * A trait of a serialized XML field or struct.
 */
package serde;

public interface Step {
}
