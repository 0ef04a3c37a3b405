/*
 * The name a field has in a JSON object.
 */
package jsonreader;

import app.serde.FieldTrait;

public final class JsonFieldName implements FieldTrait {
    public final String name;

    public JsonFieldName(String name) {
        this.name = name;
    }
}
