/*
 * A capture session's configuration being built: its tags and its callbacks.
 */
package cameraimpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one builder whose tag store and callback list collect a capture session's configuration.
 */
public class SessionConfigHolder {
    public final Builder builder = new Builder();

    public static final class Builder {
        public final TagStore config = new TagStore();
        /**
         * A copy-on-write list lets callbacks be added or removed while another thread iterates
         * over them.
         */
        public final List<Object> callbacks = new CopyOnWriteArrayList<>();

        public void addCallback(Object callback) {
            callbacks.add(callback);
        }

        /**
         * Removes only the first equal entry, so a callback added twice stays registered once.
         */
        public void removeCallback(Object callback) {
            callbacks.remove(callback);
        }
    }
}
