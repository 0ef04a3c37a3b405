/*
 * A result that comes later.
 */
package app.tasks;

import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
}
