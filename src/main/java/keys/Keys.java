/*
 * Attribute keys: NAME is an operation's name.
 */
package keys;

public final class Keys {
    public static final Object NAME = "name";
}
