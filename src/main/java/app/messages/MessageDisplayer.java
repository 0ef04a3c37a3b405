/*
 * Contract to show a message or a content-string preview, each taking a Continuation, and to
 * dismiss the current message.
 */
package app.messages;

import kotlin.coroutines.Continuation;

public interface MessageDisplayer {
    public abstract Object displayMessage(com.onesignal.inAppMessages.internal.a_2 message, Continuation continuation);

    void dismissCurrentInAppMessage();

    Object displayPreviewMessage(String content, Continuation continuation);
}
