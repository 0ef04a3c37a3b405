/*
 * Stand-in for OkHttp's connection under a shrunk name, as the event listeners pass it along.
 */
package zh;

public class p_2 {
}
