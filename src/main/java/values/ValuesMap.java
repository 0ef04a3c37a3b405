/*
 * Named lists of values.
 */
package values;

import app.auth.EntryAction;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Names keep their insertion order, so forEach hands each name and its list to the action in that
 * order.
 */
public class ValuesMap {
    public final Map<String, List<Object>> values = new LinkedHashMap<>();

    public void forEach(EntryAction action) {
        values.forEach(action::accept);
    }
}
