/*
 * Adapts a React Native Promise to a Consumer: each accepted value is passed, with the stored
 * promise, to RNOneSignal.a.
 */
package app.onesignal;

import app.results.OneSignalResult;

import com.facebook.react.bridge.Promise;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import java.util.function.Consumer;

public final class PromiseConsumer implements Consumer {
    public final Promise promise;

    public PromiseConsumer(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any value that is not a OneSignalResult.
        RNOneSignal.a(promise, (OneSignalResult) obj);
    }
}
