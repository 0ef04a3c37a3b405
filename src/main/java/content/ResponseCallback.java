package content;

import java.util.ArrayList;

import results.Outcome;

/**
 * Callback that receives entry dispatches and a final outcome with its value.
 */
public interface ResponseCallback {
    void dispatch(Entry first, int index, ArrayList items, Entry second);

    void complete(Outcome outcome, Object value);
}
