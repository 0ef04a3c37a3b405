/*
 * A stack of screens; the back press pops the top one.
 */
package screens;

import java.util.ArrayDeque;

public class ScreenStack {
    public final ArrayDeque<Object> screens = new ArrayDeque<>();

    public static void handleBack(ScreenStack stack) {
        stack.screens.pollLast();
    }
}
