/*
 * Stand-in for OneSignal's preferences service under a shrunk name; models are kept under its
 * names.
 */
package Sd;

public interface b_2 {
}
