/*
 * The XML name of a field: its name trait.
 */
package xmlutil;

import serde.Step;
import serde.StepGraph;
import xmlserde.NamedStep;

public final class AlgorithmResolver {
    public static NamedStep resolve(StepGraph graph) {
        for (Step step : graph.steps) {
            if (step instanceof NamedStep) {
                return (NamedStep) step;
            }
        }
        throw new IllegalStateException("No name for the field");
    }
}
