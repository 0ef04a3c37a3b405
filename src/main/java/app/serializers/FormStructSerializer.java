/*
 * Writes one object's fields as form-url pairs, percent-encoded and joined by '&'; r holds the
 * text that the write actions add to.
 */
package app.serializers;

import kotlin.jvm.functions.Function0;
import app.buffers.OutputBuffer;
import app.formurl.FormUrlName;
import app.serde.FieldDescriptor;
import app.serde.FieldTrait;
import app.serde.StructSerializer;
import app.stsserde.ListFieldWriter;
import sa.A0_2;

public class FormStructSerializer extends A0_2 implements StructSerializer {
    public final OutputBuffer buffer;
    public final String prefix;

    public FormStructSerializer(OutputBuffer buffer, String prefix) {
        super(new Y4.d_2(buffer.text));
        this.buffer = buffer;
        this.prefix = prefix;
    }

    public void pair(String key, String value) {
        StringBuilder text = buffer.text;
        text.append(text.length() == 0 ? "" : "&").append(encode(prefix + key)).append('=').append(encode(value));
    }

    /** The field's key, then the value that the action writes. */
    public void intField(FieldDescriptor field, Function0<?> action) {
        buffer.text.append(buffer.text.length() == 0 ? "" : "&").append(encode(prefix + name(field))).append('=');
        action.invoke();
    }

    public void stringField(FieldDescriptor field, String value) {
        pair(name(field), value);
    }

    /** The members that the writer gives, as name.member.N pairs. */
    public void listField(FieldDescriptor field, ListFieldWriter writer) {
        int index = 1;
        for (String value : writer.values()) {
            pair(name(field) + ".member." + index++, value);
        }
    }

    private static String name(FieldDescriptor field) {
        for (FieldTrait trait : field.traits) {
            if (trait instanceof FormUrlName) {
                return ((FormUrlName) trait).name;
            }
        }
        return "";
    }

    private static String encode(String text) {
        return app.http.encoding.PercentEncoder.DEFAULT.encode(text);
    }
}
