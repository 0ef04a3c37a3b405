/*
 * A key kept in a pool to be reused.
 */
package pool;

public class PooledKey {
}
