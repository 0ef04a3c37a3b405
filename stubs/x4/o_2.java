/*
 * Stand-in for the AWS SDK's query parameters builder under a shrunk name: i and append add a
 * value under a name.
 */
package x4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o_2 {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    public void i(String value, String name) {
        values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public void add(String value, String name) {
        i(value, name);
    }

    public void append(String value, String name) {
        i(value, name);
    }
}
