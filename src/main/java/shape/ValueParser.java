/*
 * Parses one value of type T from a JSON reader, scaling lengths by the given factor.
 */
package shape;

import jsonparse.JsonReader;

public interface ValueParser<T> {
    T parse(JsonReader reader, float scale);
}
