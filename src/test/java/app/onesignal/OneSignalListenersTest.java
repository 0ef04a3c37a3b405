/*
 * Checks that the OneSignal bridge listeners turn an in-app click, a notification click and the
 * four in-app lifecycle callbacks into named events with payloads, and that PromiseConsumer
 * resolves a promise with a result's value. Each listener wraps the same RNOneSignal module, and
 * that module holds the shared React context. The first test reads that context's emittedEvents
 * list, whose order follows the order of the calls.
 */
package app.onesignal;

import static org.junit.Assert.assertEquals;

import app.onesignal.inapp.InAppMessageClickEvent;
import app.onesignal.notifications.NotificationClickEvent;
import app.results.OneSignalResult;

import com.facebook.react.bridge.ReactApplicationContext;
import com.onesignal.inAppMessages.internal.a_2;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class OneSignalListenersTest {
    /**
     * The context's emittedEvents list records each event as its name followed by its payload map,
     * and the first test compares that list as a whole.
     */
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final RNOneSignal module = new RNOneSignal(context);
    /**
     * One message is used by the click and by all four lifecycle calls, so every in-app payload
     * shows messageId=welcome.
     */
    private final a_2 message = new a_2("welcome", Map.of());

    @Test
    public void clicksAndLifecycleCallbacksBecomeNamedEventsWithTheirPayload() {
        new InAppClickListener(module).onClick(new InAppMessageClickEvent() {
            public a_2 getMessage() {
                return message;
            }

            public String getActionId() {
                return "open";
            }
        });
        new NotificationClickListener(module).onClick(new NotificationClickEvent() {
            public String getNotificationId() {
                return "n-1";
            }

            public String getActionId() {
                // A null action id still appears in the payload as actionId=null.
                return null;
            }
        });
        InAppLifecycleListener lifecycle = new InAppLifecycleListener(module);
        lifecycle.onWillDisplay(() -> message);
        lifecycle.onDidDisplay(() -> message);
        lifecycle.onWillDismiss(() -> message);
        lifecycle.onDidDismiss(() -> message);
        // Click events come first, then the lifecycle events from will-display to did-dismiss, in
        // the order the calls were made above.
        assertEquals(List.of(
                "OneSignal-inAppMessageClicked {result={actionId=open}, message={messageId=welcome}}",
                "OneSignal-notificationClicked {result={actionId=null}, notification={notificationId=n-1}}",
                "OneSignal-inAppMessageWillDisplay {message={messageId=welcome}}",
                "OneSignal-inAppMessageDidDisplay {message={messageId=welcome}}",
                "OneSignal-inAppMessageWillDismiss {message={messageId=welcome}}",
                "OneSignal-inAppMessageDidDismiss {message={messageId=welcome}}"), context.emittedEvents);
    }

    @Test
    public void promiseConsumerResolvesWithTheResultsValue() throws Exception {
        CompletableFuture<Object> resolved = new CompletableFuture<>();
        new PromiseConsumer(new com.facebook.react.bridge.Promise() {
            public void resolve(Object value) {
                resolved.complete(value);
            }

            public void reject(String code, String message, Throwable throwable) {
                // Rejection also completes the future, with the error code, so a rejected call
                // fails the assertion rather than blocking get.
                resolved.complete(code);
            }
        }).accept(new OneSignalResult(true));
        assertEquals(true, resolved.get());
    }
}
