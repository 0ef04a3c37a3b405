/*
 * Runs one of two token jobs on a FirebaseMessaging instance and reports the outcome through a
 * Completer. Type 0 completes the callback with the value of the instance's a() call. Any other
 * type sends a request with a "delete" flag through the instance's TopicClient and blocks until it
 * finishes, then removes a stored entry under a lock and completes with null. An Exception from
 * either branch fails the callback instead of escaping run().
 */
package messaging.work;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.delegate.MultiTypeDelegate;

import blocking.Tasks;

import com.google.firebase.messaging.FirebaseMessaging;

import keys.KeyUtils;

import support.TopicClient;

public final class TokenTask implements Runnable {

  public final int type;
  public final FirebaseMessaging messaging;
  public final tasks.Completer callback;

  public TokenTask(FirebaseMessaging firebaseMessaging, tasks.Completer taskCompletionSource, int i) {
    this.type = i;
    this.messaging = firebaseMessaging;
    this.callback = taskCompletionSource;
  }

  @Override
  public final void run() {
    // type is fixed at construction: 0 picks the first branch, and every other value picks the
    // delete branch.
    switch (this.type) {
      case 0:
        FirebaseMessaging firebaseMessaging = this.messaging;
        tasks.Completer taskCompletionSource = this.callback;
        MultiTypeDelegate delegate = FirebaseMessaging.l;
        firebaseMessaging.getClass();
        try {
          taskCompletionSource.setResult(firebaseMessaging.a());
          return;
        } catch (Exception e) {
          taskCompletionSource.setException(e);
          return;
        }
      default:
        FirebaseMessaging firebaseMessaging2 = this.messaging;
        tasks.Completer taskCompletionSource2 = this.callback;
        MultiTypeDelegate delegate2 = FirebaseMessaging.l;
        try {
          // Sends a delete request and waits for it, then drops the locally stored entry.
          TopicClient topicClient = firebaseMessaging2.c;
          topicClient.getClass();
          Bundle bundle = new Bundle();
          bundle.putString("delete", "1");
          // Tasks.await blocks the running thread. If it throws, the catch below fails the
          // callback and the stored entry is not removed.
          Tasks.await(topicClient.extractResult(topicClient.sendRequest(KeyUtils.getSenderId((platform.AppInstance) topicClient.app), "*", bundle)));
          MultiTypeDelegate store = FirebaseMessaging.d(firebaseMessaging2.b);

          String keyPrefix = firebaseMessaging2.e();
          String senderId = KeyUtils.getSenderId(firebaseMessaging2.a);
          // The key is built and removed while holding the store's monitor, so other code that
          // synchronizes on the same store cannot interleave with this edit.
          synchronized (store) {
            String keyId = MultiTypeDelegate.buildKey(keyPrefix, senderId);
            SharedPreferences.Editor edit = ((SharedPreferences) store.target).edit();
            edit.remove(keyId);
            // commit() writes synchronously before the callback is completed below, so a caller
            // resuming on success finds the entry already gone.
            edit.commit();
          }
          taskCompletionSource2.setResult(null);
          return;
        } catch (Exception e) {
          taskCompletionSource2.setException(e);
          return;
        }
    }
  }
}
