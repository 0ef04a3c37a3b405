/*
 * An intent handed to the messaging service, with the completion that finishes its processing.
 */
package messaging.work;

import android.content.Intent;

import tasks.Completer;

public final class IntentWork {
    public final Intent intent;
    public final Completer completion;

    public IntentWork(Intent intent, Completer completion) {
        this.intent = intent;
        this.completion = completion;
    }
}
