/*
 * Told when a service client has connected, or its connection was suspended.
 */
package api;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
