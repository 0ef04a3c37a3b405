/*
 * A DSL property whose values come from a source.
 */
package dsl;

import values.ValueSource;

public class ListHolder {
    public ValueSource source;
}
