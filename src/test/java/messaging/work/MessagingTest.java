/*
 * Drives the messaging tasks directly against a FirebaseMessaging built fresh in setUp. TokenTask
 * fetches and deletes tokens, and TopicOperation and TopicSyncManager apply topic changes.
 * ResultHandler and InitTask honour an enabled switch, and DispatchTask toggles a camera control
 * or disconnects a peripheral. Each task runs synchronously on the test thread. Results are read
 * back from completers, from the syncs counter and from the subscribed sets.
 */
package messaging.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import camera.CameraInactiveException;

import com.google.firebase.messaging.FirebaseMessaging;

import futures.FutureCompleter;

import helpers.ChannelHelper;
import helpers.TopicSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.AppInstance;

import support.CameraToggleControl;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FirebaseMessaging messaging;

    @Before
    public void setUp() {
        // The static is cleared before each test's instance is built, so every test starts from
        // the same null value.
        FirebaseMessaging.l = null;
        // The second argument, 1234, is what every fetched token begins with, as checked below.
        messaging = new FirebaseMessaging(new AppInstance("[DEFAULT]", "1234"), context);
    }

    /**
     * Runs a TokenTask of the given type at once and returns the task's exception if it failed,
     * else its result; going by the test below, type 0 fetches and type 1 deletes.
     */
    private Object token(int type) {
        tasks.Completer completer = new tasks.Completer();
        new TokenTask(messaging, completer, type).run();
        return completer.task.exception != null ? completer.task.exception : completer.task.result;
    }

    @Test
    public void aTokenIsFetchedOnceAndDeletingItMakesTheNextOneNew() {
        String token = (String) token(0);
        assertTrue(token.startsWith("1234:"));
        // A second fetch returns the same token.
        assertEquals(token, token(0));
        // Deleting gives null, and the fetch after it produces a different token.
        assertEquals(null, token(1));
        assertNotEquals(token, token(0));
    }

    @Test
    public void topicOperationsQueueAndSyncAndASyncWaitsForAutoInit() {
        TopicSyncManager topics = new TopicSyncManager();
        // All three operations continue with one manager and are applied in the order they are
        // made; type 0 subscribes and type 1 unsubscribes, so only sport is left.
        tasks.Task subscribe = new TopicOperation("news", 0).continueWithTask(topics);
        new TopicOperation("sport", 0).continueWithTask(topics);
        assertTrue(subscribe.complete);
        new TopicOperation("news", 1).continueWithTask(topics);
        assertEquals(Set.of("sport"), topics.subscribed);

        TopicSyncManager later = new TopicSyncManager();
        later.enqueue(new TopicRequest("S", "weather"));
        // With the switch off, handling the result leaves the queued weather request unapplied;
        // once it is on, handling the same manager again applies it.
        messaging.e.setEnabled(false);
        new ResultHandler(messaging, 0).onSuccess(later);
        assertTrue(later.subscribed.isEmpty());
        messaging.e.setEnabled(true);
        new ResultHandler(messaging, 0).onSuccess(later);
        assertEquals(Set.of("weather"), later.subscribed);

        // Type 1 records the message's text through TopicSubscriber; the null result that follows
        // adds nothing, so hello stays last.
        new ResultHandler(messaging, 1).onSuccess(new message.ProxyMessage("hello"));
        new ResultHandler(messaging, 1).onSuccess(null);
        assertEquals("hello", TopicSubscriber.recorded.get(TopicSubscriber.recorded.size() - 1));
        // Only one of the results handled in this test led to a sync.
        assertEquals(1, messaging.syncs);
    }

    @Test
    public void startingHonoursTheAutoInitSettingAndSetsUpTheChannel() {
        messaging.e.setEnabled(false);
        // With the switch off, neither InitTask nor InitListener syncs.
        new InitTask(messaging, 0).run();
        new InitListener(messaging.e).onEvent(() -> null);
        assertEquals(0, messaging.syncs);
        messaging.e.setEnabled(true);
        new InitTask(messaging, 0).run();
        new InitListener(messaging.e).onEvent(() -> null);
        // With the switch on, each adds one sync.
        assertEquals(2, messaging.syncs);
        messaging.proxyNotifications = true;
        new InitTask(messaging, 1).run();
        // Type 1 with proxied notifications adds a third.
        assertEquals(3, messaging.syncs);
        // By now the notification channel exists, and the registry gives the default encoder for
        // an arbitrary class such as this test and EventRecordEncoder for EventRecord.
        assertTrue(context.getSystemService(NotificationManager.class).getNotificationChannel(ChannelHelper.CHANNEL) != null);
        assertSame(encoders.DefaultEncoder.INSTANCE, ComponentRegistry.registry.encoderFor(MessagingTest.class));
        assertSame(EventRecordEncoder.INSTANCE, ComponentRegistry.registry.encoderFor(records.EventRecord.class));
    }

    @Test
    public void aToggleNeedsAnActiveCameraAndCompletesOnTheSessionsResult() {
        CameraToggleControl torch = new CameraToggleControl();
        FutureCompleter inactive = new FutureCompleter();
        // With the camera inactive, the toggle fails its completer with CameraInactiveException.
        new DispatchTask(2, torch, inactive, true).run();
        assertTrue(inactive.failure instanceof CameraInactiveException);
        torch.active = true;
        FutureCompleter done = new FutureCompleter();
        new DispatchTask(2, torch, done, true).run();
        // The toggle completes once the control gets a result for its own session id; then the
        // torch is enabled and no failure is recorded.
        torch.control.onResult(torch.control.sessionId);
        assertTrue(done.done && done.failure == null && torch.enabled);

        it.innove.y_2 peripheral = new it.innove.y_2();
        peripheral.a = "AA:BB";
        java.util.List<Object> told = new java.util.ArrayList<>();
        peripheral.i.add(args -> told.add(args[0]));
        // For type 1, the callback already added to the list first receives the message below, and
        // then the given callback runs.
        new DispatchTask(1, peripheral, (com.facebook.react.bridge.Callback) args -> told.add("disconnected"), true).run();
        assertEquals(java.util.List.of("Disconnect called before connect callback invoked", "disconnected"), told);
    }
}
