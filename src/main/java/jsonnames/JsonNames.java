/*
 * The names a JSON reader looks for, in order; a name's index is what JsonReader.selectName gives.
 */
package jsonnames;

import java.util.Arrays;
import java.util.List;

public final class JsonNames {
    public final List<String> names;

    private JsonNames(List<String> names) {
        this.names = names;
    }

    public static JsonNames of(String... names) {
        return new JsonNames(Arrays.asList(names));
    }

    public int indexOf(String name) {
        return names.indexOf(name);
    }
}
