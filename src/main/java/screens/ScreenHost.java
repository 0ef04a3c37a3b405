/*
 * A screen: its fallback back action and its back callback.
 */
package screens;

import actions.CancelableAction;

public class ScreenHost {
    public CancelableAction fallbackAction;
    public final BackCallback backCallback = new BackCallback();
}
