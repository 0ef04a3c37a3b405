/*
 * A shared resource that is valid until closed.
 */
package ref;

import java.io.Closeable;

public class ManagedReference implements Closeable {
    public boolean closed;

    /**
     * Null counts as invalid, just as a closed reference does.
     */
    public static boolean isValid(ManagedReference reference) {
        return reference != null && !reference.closed;
    }

    /**
     * Null is ignored, and closing twice only sets closed again.
     */
    public static void closeSafely(ManagedReference reference) {
        if (reference != null) {
            reference.close();
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
