/*
 * Holds one value.
 */
package app.holder;

public class ValueHolder {
    public Object value;
}
