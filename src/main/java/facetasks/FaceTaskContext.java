/*
 * A face detection task's context: its options.
 */
package facetasks;

public class FaceTaskContext {
    public Object options;
}
