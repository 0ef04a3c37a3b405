/*
 * A future completed through its completer.
 */
package app.tasks;

import completion.Completer;

public class CompletableBase {
    public Completer completer = new Completer();
}
