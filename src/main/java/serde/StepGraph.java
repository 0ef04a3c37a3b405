/*
 * A serialized XML field: its kind, its traits and its index.
 */
package serde;

import java.util.Set;

public class StepGraph {
    public final HashAlgorithm kind;
    public final Set<Step> steps;
    public final int index;

    public StepGraph(HashAlgorithm kind, Set<Step> steps, int index) {
        this.kind = kind;
        this.steps = steps;
        this.index = index;
    }
}
