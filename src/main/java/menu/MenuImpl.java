/*
 * A menu whose updates can be held while it is rebuilt.
 */
package menu;

import android.view.Menu;

public interface MenuImpl extends Menu {
    void suspendUpdates();

    void resumeUpdates();
}
