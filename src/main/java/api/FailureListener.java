/*
 * Told when a service client couldn't connect.
 */
package api;

import connection.ConnectionOutcome;

public interface FailureListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}
