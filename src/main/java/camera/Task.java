/*
 * One step of a camera's work: the camera's worker thread runs the steps of its queue in order,
 * each over the camera's transport.
 */
package camera;

public interface Task {

    void execute(Transport handler);

    /** Makes the step ready to run again, as when it is requeued. */
    void reset();
}
