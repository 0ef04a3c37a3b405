/*
 * An output whose future its completer finishes.
 */
package processing;

import futures.FutureCompleter;

public class SettableOutput {
    public FutureCompleter completer;
}
