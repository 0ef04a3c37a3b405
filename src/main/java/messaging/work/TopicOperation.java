/*
 * Receives a TopicSyncManager from the previous task, queues one TopicRequest for the stored
 * topic, and starts a sync. It returns the task from enqueue to the chain.
 */
package messaging.work;

import app.delegate.MultiTypeDelegate;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Queues a topic operation on a {@link TopicSyncManager} and starts its sync.
 */
public final class TopicOperation implements tasks.Continuation {
  public final int type;
  public final String topic;

  public TopicOperation(String str, int i) {
    this.type = i;
    this.topic = str;
  }

  @Override
  public final tasks.Task continueWithTask(Object obj) {
    int i = this.type;
    String str = this.topic;
    TopicSyncManager syncManager = (TopicSyncManager) obj;
    // Type 0 tags the request "S"; every other type tags it "U".
    switch (i) {
      case 0:
        MultiTypeDelegate delegate = FirebaseMessaging.l;
        syncManager.getClass();
        tasks.Task operationTask = syncManager.enqueue(new TopicRequest("S", str));
        // Sync is scheduled after enqueue, so the new request is already queued when the sync
        // starts.
        syncManager.scheduleSync();
        return operationTask;
      default:
        MultiTypeDelegate delegate2 = FirebaseMessaging.l;
        syncManager.getClass();
        tasks.Task operationTask2 = syncManager.enqueue(new TopicRequest("U", str));
        syncManager.scheduleSync();
        return operationTask2;
    }
  }
}
