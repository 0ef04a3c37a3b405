/*
 * A measurement setting: its name and its default value.
 */
package measurement;

public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The given value, or the default when none is given. */
    public Object get(Object value) {
        return value != null ? value : defaultValue;
    }
}
