/*
 * A serialized object: its traits and fields, from its builder.
 */
package app.serde;

import app.model.DescriptorBuilder;
import java.util.List;
import java.util.Set;

public class ObjectDescriptor {
    public final Set<Object> traits;
    public final List<FieldDescriptor> fields;

    public ObjectDescriptor(DescriptorBuilder builder) {
        traits = builder.traits;
        fields = builder.fields;
    }
}
