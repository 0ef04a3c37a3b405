/*
 * Releases an audio input on its own executor and completes the release's future.
 */
package runners;

import audio.AudioInput;
import futures.FutureCompleter;

public class IndexedTask implements Runnable {
    public final AudioInput input;
    public final int kind;
    public final FutureCompleter completer;

    public IndexedTask(AudioInput input, int kind, FutureCompleter completer) {
        this.input = input;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        input.setState(3);
        input.record.release();
        completer.set(null);
    }
}
