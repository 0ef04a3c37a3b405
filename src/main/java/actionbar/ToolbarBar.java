/*
 * An action bar on a toolbar: its window callback and menu.
 */
package actionbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarBar {
    public final Window.Callback windowCallback;
    public final Menu menu;

    public ToolbarBar(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
