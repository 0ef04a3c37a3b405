/*
 * Holds a delegate, if any.
 */
package core;

public class Host {
    public Delegate delegate;
}
