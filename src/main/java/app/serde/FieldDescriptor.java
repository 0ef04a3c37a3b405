/*
 * A serialized field: its kind, its traits and its index.
 */
package app.serde;

import java.util.Set;

public class FieldDescriptor {
    public final SerialKind kind;
    public final Set<FieldTrait> traits;
    /** The field's position in its descriptor, set when the descriptor builder takes it. */
    public int index;

    public FieldDescriptor(SerialKind kind, Set<FieldTrait> traits, int index) {
        this.kind = kind;
        this.traits = traits;
        this.index = index;
    }
}
