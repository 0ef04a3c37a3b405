/*
 * Stand-in for Firebase Messaging's client of its messaging service (a cloud service, not rebuilt).
 * Talks to the messaging service for an app: sendRequest asks for the app's token for a scope
 * ("delete" in the extras gives it back), and the reply's token comes out of extractResult. The
 * service is a sign-in-like cloud service, not rebuilt: here it hands out a token made on this
 * machine for each sender and forgets it on delete.
 */
package support;

import android.os.Bundle;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import platform.AppInstance;
import tasks.Task;

public class TopicClient {
    public final Object app;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public TopicClient(AppInstance app) {
        this.app = app;
    }

    public Task sendRequest(String senderId, String scope, Bundle extras) {
        Bundle reply = new Bundle();
        if ("1".equals(extras.getString("delete"))) {
            tokens.remove(senderId);
            reply.putString("unregistered", senderId);
        } else {
            reply.putString("registration_id", tokens.computeIfAbsent(senderId, id -> id + ":" + UUID.randomUUID()));
        }
        return Task.of(reply);
    }

    public Task extractResult(Task request) {
        Bundle reply = (Bundle) request.result;
        Task result = new Task();
        if (reply.containsKey("registration_id")) {
            result.complete(reply.getString("registration_id"), null);
        } else if (reply.containsKey("unregistered")) {
            result.complete(reply.getString("unregistered"), null);
        } else {
            result.complete(null, new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return result;
    }
}
