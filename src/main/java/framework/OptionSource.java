/*
 * Gives the option stored under a key, or null.
 */
package framework;

public interface OptionSource {

    Object retrieveOption(Object key);
}
