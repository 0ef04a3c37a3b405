/*
 * Builds a serialized XML struct: its traits and its fields.
 */
package descriptors;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import serde.Step;
import serde.StepGraph;

public class StepCollection {
    public final int kind;
    /**
     * Linked set, so a step added twice is kept once and steps keep the order in which they were
     * first added.
     */
    public final Set<Step> steps = new LinkedHashSet<>();
    public final List<StepGraph> graphs = new ArrayList<>();

    public StepCollection(int kind) {
        this.kind = kind;
    }

    /**
     * Graphs keep their order, and duplicates are kept.
     */
    public void addGraph(StepGraph graph) {
        graphs.add(graph);
    }
}
