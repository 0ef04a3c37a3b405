/*
 * Writes the elements of one list field, each under the list's name.
 */
package xmlserde;

import model.Part;
import serde.StepGraph;
import serde.StepMiddleware;
import writers.Utf8Builder;
import xmlutil.AlgorithmResolver;

public class ChecksumPipeline {
    public final StepGraph graph;
    public final Utf8Builder writer;
    public final ChecksumBuilder struct;

    public ChecksumPipeline(StepGraph graph, Utf8Builder writer, ChecksumBuilder struct) {
        this.graph = graph;
        this.writer = writer;
        this.struct = struct;
    }

    public void writeElement(StepMiddleware element) {
        // The name is looked up again for every element, and a graph without a name trait throws
        // before anything is written.
        String name = AlgorithmResolver.resolve(graph).name;
        writer.startTag(name, null);
        ((Part) element.element).writeTo(writer);
        // Checks that the innermost open tag is still this name, so an element that leaves its own
        // tags open makes this throw.
        Utf8Builder.endTag(writer, name);
    }
}
