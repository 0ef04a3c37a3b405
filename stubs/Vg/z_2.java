/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under a shrunk name: J gives the scope's context.
 */
package Vg;

public interface z_2 {
    zg.h J();
}
