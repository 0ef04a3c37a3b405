/*
 * A screen's shadow node; b is its view's tag.
 */
package screens;

import com.facebook.react.uimanager.J_2;

public class ScreenShadowNode extends J_2 {
    public ScreenShadowNode(int tag) {
        super(tag);
    }
}
