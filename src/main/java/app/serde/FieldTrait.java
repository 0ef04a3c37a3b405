/*
 * A trait of a serialized field or object.
 */
package app.serde;

public interface FieldTrait {
}
