/*
 * The media codec's callback of an encoder; reset is set once the codec was reset. As a work step it
 * stops the encoder reporting, as after a reset.
 */
package codec;

import work.WorkStep;

public class CodecCallback implements WorkStep {
    public final Encoder encoder;
    public boolean reset;

    public CodecCallback(Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void perform() {
        reset = true;
    }
}
