/*
 * The audio source of a video recording: an AudioRecord that reads while started. Its state is 1
 * configured, 2 started or 3 released (format.StringFormat.ordinal gives 0, 1, 2).
 */
package audio;

import android.media.AudioRecord;

public final class AudioInput {
    public final AudioRecord record;
    /** The executor that the input's own work runs on. */
    public java.util.concurrent.Executor executor = Runnable::run;
    public int state = 1;
    /** Set when reading should go on, as after the source was paused. */
    public boolean resumeRequested;

    public AudioInput(AudioRecord record) {
        this.record = record;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void stopReading() {
        record.stop();
    }

    public void resume() {
        resumeRequested = false;
        record.startRecording();
    }
}
