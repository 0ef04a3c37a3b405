/*
 * Where a DSL property's values come from.
 */
package values;

public interface ValueSource {
}
