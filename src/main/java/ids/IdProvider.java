/*
 * Gives the installation's id and token, as work to come.
 */
package ids;

import work.PendingWork;

public interface IdProvider {
    PendingWork requestId();

    PendingWork requestToken();
}
