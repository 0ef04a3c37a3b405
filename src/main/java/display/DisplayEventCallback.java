/*
 * Receives display add, change and removal events, each with the current display array and the
 * affected display id.
 */
package display;

import android.view.Display;

public interface DisplayEventCallback {
  void onDisplayAdded(Display[] displays, int displayId);
  void onDisplayChanged(Display[] displays, int displayId);
  void onDisplayRemoved(Display[] displays, int displayId);
}
