/*
 * HTTP headers by name; content type is one of them.
 */
package app.headers;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> values = new LinkedHashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void setContentType(String type) {
        values.put("Content-Type", type);
    }

    public void append(String value, String name) {
        values.put(name, value);
    }
}
