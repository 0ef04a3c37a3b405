/*
 * Gives an instance.
 */
package app.provider;

public interface InstanceProvider {
    Object get();
}
