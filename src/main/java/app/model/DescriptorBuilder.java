/*
 * Builds an object descriptor: its traits and its fields, in order.
 */
package app.model;

import app.serde.FieldDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects a descriptor's traits in insertion order without duplicates, and its fields in a list.
 */
public class DescriptorBuilder {
    public final int kind;
    public final Set<Object> traits = new LinkedHashSet<>();
    public final List<FieldDescriptor> fields = new ArrayList<>();

    public DescriptorBuilder(int kind) {
        this.kind = kind;
    }

    public void field(FieldDescriptor field) {
        // The field's index is its position in the list, so the first field gets 0 and the second
        // 1.
        field.index = fields.size();
        fields.add(field);
    }
}
