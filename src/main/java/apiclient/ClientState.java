/*
 * The state of an API client's connection: clearEntries drops what the client held; the connection
 * callbacks do nothing unless a state acts on them.
 */
package apiclient;

import android.os.Bundle;
import api.ApiCall;
import apis.Api;
import connection.ConnectionOutcome;

public interface ClientState {
    void clearEntries();

    default ApiCall onConnectionFailed(ApiCall call) {
        return call;
    }

    default void onConnected(Bundle bundle) {
    }

    default void rebuildPipeline() {
    }

    default void onFrame(ConnectionOutcome outcome, Api api, boolean optional) {
    }

    default void onReset() {
    }

    default boolean isReady() {
        return false;
    }
}
