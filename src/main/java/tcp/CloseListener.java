/*
 * Hears that a socket closed, with the error that closing raised, if any.
 */
package tcp;

import java.io.IOException;

public interface CloseListener {
    void onClose(int id, IOException error);
}
