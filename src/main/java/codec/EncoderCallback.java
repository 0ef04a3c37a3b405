/*
 * Hears an encoder's events and encoded data.
 */
package codec;

import messaging.work.CallbackEvent;

public interface EncoderCallback {
    void post(CallbackEvent event);

    void onEncodedData(EncodedData data);
}
