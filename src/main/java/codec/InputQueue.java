/*
 * A codec's input side and lifecycle: buffers queued for decoding, parameters, flush, start and stop.
 */
package codec;

import android.os.Bundle;
import crypto.CryptoData;

public interface InputQueue {
    void applyParameters(Bundle bundle);

    void queueSecureInput(int index, CryptoData cryptoData, long time, int flags);

    void queueInput(int index, int size, long time, int flags);

    void flush();

    void start();

    void shutdown();

    void onStopped();

    void onStatus(int code, String message);

    void onTrimMemory(int level);
}
