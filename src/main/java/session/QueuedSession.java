/*
 * An FFmpeg session waiting to run.
 */
package session;

import ffmpegsession.ExecutionSession;

public class QueuedSession extends ExecutionSession {
    public QueuedSession(long id) {
        super(id);
    }
}
