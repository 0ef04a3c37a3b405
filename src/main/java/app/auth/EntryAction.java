/*
 * Adds each named list of values to a holder; kind 7 is the one use.
 */
package app.auth;

import app.react.props.StateHolder;
import java.util.function.BiConsumer;

public class EntryAction implements BiConsumer<String, Iterable> {
    public final StateHolder holder;
    public final int kind;

    public EntryAction(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(String name, Iterable values) {
        holder.addAllValues(name, values);
    }
}
