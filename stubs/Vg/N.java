/*
 * Stand-in for kotlinx.coroutines' DisposableHandle under a shrunk name.
 */
package Vg;

public interface N {

    void dispose();
}
