/*
 * Handles a finished task's result according to type. With type 0 the result is a
 * TopicSyncManager, and its sync is scheduled only while auto-init is enabled. With any other type
 * the result is a ProxyMessage: its content is recorded and then g() is called on the messaging
 * instance.
 */
package messaging.work;

import app.delegate.MultiTypeDelegate;

import com.google.firebase.messaging.FirebaseMessaging;

import helpers.TopicSubscriber;

public final class ResultHandler implements tasks.SuccessListener {

    public final FirebaseMessaging messaging;
    public final int type;

    public ResultHandler(FirebaseMessaging firebaseMessaging, int i) {
        this.type = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                TopicSyncManager syncManager = (TopicSyncManager) obj;
                if (firebaseMessaging.e.isEnabled()) {
                    syncManager.scheduleSync();
                    return;
                }
                return;
            default:
                message.ProxyMessage proxyMessage = (message.ProxyMessage) obj;
                MultiTypeDelegate delegate = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                // A null result is ignored, so nothing is recorded and g() is not called.
                if (proxyMessage != null) {
                    TopicSubscriber.record(proxyMessage.content);
                    firebaseMessaging.g();
                    return;
                }
                return;
        }
    }
}
