/*
 * Finds components.
 */
package lookup;

public interface ComponentLookup {
}
