/*
 * The encoder of types with none of their own.
 */
package encoders;

public final class DefaultEncoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();
}
