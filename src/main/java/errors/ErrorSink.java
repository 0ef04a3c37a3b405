/*
 * Receives an error.
 */
package errors;

import java.io.IOException;

public interface ErrorSink {
    void onError(IOException error);
}
