/*
 * Keeps the contents of the messages that the proxy delivered, newest last.
 */
package helpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TopicSubscriber {
    public static final List<Object> recorded = new CopyOnWriteArrayList<>();

    public static void record(Object content) {
        recorded.add(content);
    }
}
