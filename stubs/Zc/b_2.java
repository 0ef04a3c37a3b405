/*
 * Stand-in for a shrunk library value type that pairs.EventKey holds two of; EventKey only
 * compares, hashes and prints it, so the stand-in keeps Object's identity semantics.
 */
package Zc;

public class b_2 {
}
