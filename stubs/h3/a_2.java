/*
 * Stand-in for WorkManager's foreground processor under a shrunk name.
 */
package h3;

public interface a_2 {
}
