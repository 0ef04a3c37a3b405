/*
 * Stand-in for OneSignal's language context under its shrunk name: it gives the language that
 * in-app messages are shown in.
 */
package Nd;

public interface a_2 {
    String getLanguage();
}
