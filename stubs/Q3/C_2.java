/*
 * Stand-in for a shrunk serialization type: a declared entry (z_2 is the named one).
 */
package Q3;

public interface C_2 {
}
