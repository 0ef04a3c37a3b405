/*
 * Writes one XML struct: begin opens its tag, in its namespace, end closes it.
 */
package xmlserde;

import serde.Step;
import serde.StepFactory;
import writers.Utf8Builder;

/**
 * begin and end must pair: end closes the tag named by begin, and an end with no open tag throws.
 */
public class ChecksumBuilder {
    public final Utf8Builder writer = new Utf8Builder();
    private String name;

    public void begin(StepFactory struct) {
        String namespace = null;
        // When several name or namespace traits appear, the last of each wins; without a name
        // trait, name keeps its earlier value.
        for (Step step : struct.collection.steps) {
            if (step instanceof NamedStep) {
                name = ((NamedStep) step).name;
            } else if (step instanceof MultipartStep) {
                namespace = ((MultipartStep) step).namespace;
            }
        }
        writer.startTag(name, namespace);
    }

    public void end() {
        Utf8Builder.endTag(writer, name);
    }
}
