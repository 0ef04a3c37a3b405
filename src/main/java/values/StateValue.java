/*
 * A value of a state.
 */
package values;

public class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
