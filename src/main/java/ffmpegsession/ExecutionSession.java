/*
 * An FFmpeg execution: its id and whether it was cancelled.
 */
package ffmpegsession;

public class ExecutionSession {
    public final long id;
    public boolean cancelled;

    public ExecutionSession(long id) {
        this.id = id;
    }
}
