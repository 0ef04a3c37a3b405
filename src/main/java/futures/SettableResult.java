/*
 * A work's future result: set gives it a value, setFrom takes another future's.
 */
package futures;

import app.tasks.ResultFuture;

public class SettableResult {
    public Object value;
    public ResultFuture source;

    public void set(Object value) {
        this.value = value;
    }

    public void setFrom(ResultFuture source) {
        this.source = source;
        this.value = source.value;
    }
}
