/*
 * Takes a future's completer to finish it later; gives a label for the future.
 */
package futures;

public interface FutureResolver {
    Object complete(FutureCompleter completer);
}
