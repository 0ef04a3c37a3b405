/*
 * Characters that keys are made of.
 */
package support;

public final class CharTables {
    public static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();
}
