/*
 * Default values: INITIAL is the starting one.
 */
package defaults;

public final class Defaults {
    public static final Object INITIAL = new Object();
}
