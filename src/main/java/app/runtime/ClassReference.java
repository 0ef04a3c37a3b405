/*
 * A Kotlin class reference: its Java class.
 */
package app.runtime;

public interface ClassReference {
    Class<?> getJClass();
}
