/*
 * A request that completes its future itself.
 */
package app.media.adapters;

import futures.FutureCompleter;

public class CompletionRequest {
    public FutureCompleter completer;
}
