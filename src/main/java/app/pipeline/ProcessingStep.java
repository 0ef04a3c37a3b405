/*
 * One step of an image pipeline.
 */
package app.pipeline;

public interface ProcessingStep {

    Object apply(Object obj) throws Exception;
}
