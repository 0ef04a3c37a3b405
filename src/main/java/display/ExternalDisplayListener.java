/*
 * Forwards platform display add, change and removal events to an RNExternalDisplayManager. Each
 * event passes along the presentation-category displays currently reported by the DisplayManager,
 * together with that event's id. Both public fields must be set before any event arrives, since
 * every callback dereferences them. A static helper turns a display array into a map keyed by the
 * display id as a string.
 */
package display;

import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.externaldisplay.RNExternalDisplayManager;

import java.util.HashMap;

public final class ExternalDisplayListener implements DisplayManager.DisplayListener {
  /**
   * Each kept display maps to its id and pixel size. For example, display 2 at 1920 by 1080 gives
   * "2" mapped to {id=2, width=1920, height=1080}. An empty array gives an empty map.
   */
  public static HashMap buildDisplayInfoMap(Display[] displays) {
    HashMap displayInfoMap = new HashMap();
    for (Display display : displays) {
      int id = display.getDisplayId();

      // Skip the built-in display and keep only displays that support presentations
      if (display.getDisplayId() != 0 && (display.getFlags() & Display.FLAG_PRESENTATION) != 0) {
        HashMap displayItem = new HashMap();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        displayItem.put("id", id);
        displayItem.put("width", displayMetrics.widthPixels);
        displayItem.put("height", displayMetrics.heightPixels);

        displayInfoMap.put(String.valueOf(display.getDisplayId()), displayItem);
      }
    }
    return displayInfoMap;
  }

  public RNExternalDisplayManager externalDisplayManager;
  public DisplayManager displayManager;

  @Override
  public void onDisplayAdded(int displayId) {
    // The display list is queried again on each event, so the manager sees the set as it stands
    // after the change.
    Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

    externalDisplayManager.onDisplayAdded(displays, displayId);
  }

  @Override
  public void onDisplayChanged(int displayId) {
    Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

    externalDisplayManager.onDisplayChanged(displays, displayId);
  }

  @Override
  public void onDisplayRemoved(int displayId) {
    Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

    externalDisplayManager.onDisplayRemoved(displays, displayId);
  }
}
