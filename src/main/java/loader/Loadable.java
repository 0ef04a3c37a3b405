/*
 * Something that a loader loads.
 */
package loader;

public interface Loadable {
}
