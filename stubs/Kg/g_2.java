/*
 * Stand-in for Kotlin's null-check intrinsics under a second shrunk name: the same checks as
 * Kg.Intrinsics.
 */
package Kg;

public final class g_2 extends Intrinsics {
}
