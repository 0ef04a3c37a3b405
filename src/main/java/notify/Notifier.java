/*
 * Something to notify, held by RunnableDispatcher kind 6.
 */
package notify;

public interface Notifier {
}
