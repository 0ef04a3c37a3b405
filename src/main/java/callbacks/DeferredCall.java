/*
 * Posted back to the thread that released an audio track: tells the output's listener.
 */
package callbacks;

import audio.OutputConfig;

import com.facebook.react.views.text.e_2;

public final class DeferredCall implements Runnable {
    public final e_2 handler;
    public final int kind;
    public final OutputConfig config;

    public DeferredCall(e_2 handler, int kind, OutputConfig config) {
        this.handler = handler;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public void run() {
        config.whenReleased.run();
    }
}
