/*
 * A serialized XML struct, built from its collection.
 */
package serde;

import descriptors.StepCollection;

public class StepFactory {
    public final StepCollection collection;

    public StepFactory(StepCollection collection) {
        this.collection = collection;
    }
}
