/*
 * Attributes that hold nothing and take nothing.
 */
package attributes;

public final class EmptyAttributes extends Attributes {
    public static final EmptyAttributes INSTANCE = new EmptyAttributes();

    @Override
    public void set(Object key, Object value) {
        throw new UnsupportedOperationException("empty attributes take no values");
    }
}
