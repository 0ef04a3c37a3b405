/*
 * Stand-in for the one coroutine service that coroutine.Services loads under a shrunk name (the
 * main-dispatcher factory of Android's coroutines).
 */
package Wg;

public class b_2 {
}
