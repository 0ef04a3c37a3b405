/*
 * Walks a JSON object's members in order, telling which field of a descriptor each one is.
 */
package serde;

import app.serde.FieldDescriptor;
import app.serde.FieldTrait;
import app.serde.ObjectDescriptor;
import java.util.Iterator;
import jsonreader.JsonFieldName;
import org.json.JSONObject;

public class FieldIterator {
    private final JSONObject object;
    private final ObjectDescriptor descriptor;
    private final Iterator<String> names;
    private Object value;

    public FieldIterator(JSONObject object, ObjectDescriptor descriptor) {
        this.object = object;
        this.descriptor = descriptor;
        this.names = object.keys();
    }

    /** The next member's field index, -1 for a member the descriptor lacks, or null at the end. */
    public Integer nextFieldIndex() {
        if (!names.hasNext()) {
            return null;
        }
        String name = names.next();
        value = object.opt(name);
        for (FieldDescriptor field : descriptor.fields) {
            for (FieldTrait trait : field.traits) {
                if (trait instanceof JsonFieldName && ((JsonFieldName) trait).name.equals(name)) {
                    return field.index;
                }
            }
        }
        return -1;
    }

    public void skipValue() {
        value = null;
    }

    public String readString() {
        if (!(value instanceof String)) {
            throw new IllegalStateException("Expected a string, found " + value);
        }
        return (String) value;
    }

    public int readInt() {
        if (!(value instanceof Number)) {
            throw new IllegalStateException("Expected a number, found " + value);
        }
        return ((Number) value).intValue();
    }
}
