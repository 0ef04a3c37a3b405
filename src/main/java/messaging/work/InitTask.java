/*
 * Type 0 calls the instance's i() only while its auto-init setting reports enabled. Any other type
 * initializes channels, configures notifications from the instance's context, and then calls g()
 * when h() is true.
 */
package messaging.work;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import helpers.ChannelHelper;
import helpers.NotificationHelper;

/**
 * Runs one of two start-up steps on a {@link FirebaseMessaging} instance, chosen by {@code type}.
 */
public final class InitTask implements Runnable {
  public final int type;
  public final FirebaseMessaging messaging;

  public InitTask(FirebaseMessaging firebaseMessaging, int i) {
    this.type = i;
    this.messaging = firebaseMessaging;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        FirebaseMessaging firebaseMessaging = this.messaging;
        if (firebaseMessaging.e.isEnabled()) {
          firebaseMessaging.i();
          return;
        }
        return;
      default:
        FirebaseMessaging firebaseMessaging2 = this.messaging;
        Context context = firebaseMessaging2.b;
        ChannelHelper.initialize(context);
        // h() is called twice here, once for configure and once to decide on g(), so the two uses
        // rest on separate calls.
        NotificationHelper.configure(context, firebaseMessaging2.c, firebaseMessaging2.h());
        if (firebaseMessaging2.h()) {
          firebaseMessaging2.g();
          return;
        }
        return;
    }
  }
}
