/*
 * Reads a JSON document.
 */
package jsonreader;

import app.serde.ObjectDescriptor;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import serde.FieldIterator;

public class JsonDeserializer {
    private final byte[] payload;

    public JsonDeserializer(byte[] payload) {
        this.payload = payload;
    }

    /** The members of the document's object, matched to the descriptor's fields; malformed JSON throws IllegalArgumentException. */
    public FieldIterator deserializeStruct(ObjectDescriptor descriptor) {
        try {
            return new FieldIterator(new JSONObject(new String(payload, StandardCharsets.UTF_8)), descriptor);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed JSON", e);
        }
    }
}
