/*
 * A result reported to a listener.
 */
package results;

public class ResultData {
    public final Object value;

    public ResultData(Object value) {
        this.value = value;
    }
}
