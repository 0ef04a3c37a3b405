/*
 * Maps values and hands on only those that differ from the last handed on.
 */
package app.tasks;

import java.util.function.Function;

public class DistinctMapper {
    public final Object lock = new Object();
    public final Function<Object, Object> function;
    public final Output output;
    public Object lastValue;

    public DistinctMapper(Function<Object, Object> function, Output output) {
        this.function = function;
        this.output = output;
    }

    public interface Output {
        void update(Object value);
    }
}
