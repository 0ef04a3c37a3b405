/*
 * Hears a picked file's URI.
 */
package listeners;

public interface TaskListener {
    void handleUri(Object uri);
}
