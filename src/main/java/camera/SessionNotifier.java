/*
 * Posted to a camera's main-thread handler to tell its listener that the session has closed
 * (kind 2) or that live view has started (kind 3).
 */
package camera;

import ptp.ConnectionListener;
import ptp.PtpCamera;

public final class SessionNotifier implements Runnable {
    public final PtpCamera session;
    public final int kind;

    public SessionNotifier(PtpCamera session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionListener listener = session.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 2:
                listener.onCameraStopped(session);
                break;
            case 3:
                listener.onLiveViewStarted();
                break;
        }
    }
}
