/*
 * Stand-in for Kotlin's Lazy under a shrunk name.
 */
package ug;

import kotlin.Lazy;

public interface h<T> extends Lazy<T> {
}
