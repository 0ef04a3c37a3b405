/*
 * Writes form-url bodies into a buffer, each key under the prefix.
 */
package app.formurl;

import app.buffers.OutputBuffer;
import app.serde.ObjectDescriptor;
import app.serde.StructSerializer;
import app.serializers.FormStructSerializer;

public class FormUrlSerializer {
    public final OutputBuffer buffer;
    public final String prefix;

    public FormUrlSerializer(OutputBuffer buffer, String prefix) {
        this.buffer = buffer;
        this.prefix = prefix;
    }

    /** Starts an object: its literal pairs go out first. */
    public StructSerializer beginStruct(ObjectDescriptor descriptor) {
        FormStructSerializer struct = new FormStructSerializer(buffer, prefix);
        for (Object trait : descriptor.traits) {
            if (trait instanceof FormUrlLiteral) {
                struct.pair(((FormUrlLiteral) trait).key, ((FormUrlLiteral) trait).value);
            }
        }
        return struct;
    }
}
