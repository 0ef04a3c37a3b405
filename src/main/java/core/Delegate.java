/*
 * Work a host hands on.
 */
package core;

public interface Delegate {
    void invoke();
}
