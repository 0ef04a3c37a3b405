/*
 * A topic operation: "S" subscribes, "U" unsubscribes.
 */
package messaging.work;

public class TopicRequest {
    public final String operation;
    public final String topic;

    public TopicRequest(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
