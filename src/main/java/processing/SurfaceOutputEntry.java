/*
 * A surface output, closed through its close completer.
 */
package processing;

import futures.FutureCompleter;

public class SurfaceOutputEntry {
    public FutureCompleter closeCompleter;
}
