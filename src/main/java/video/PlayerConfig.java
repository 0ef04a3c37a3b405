/*
 * What the video player's view manager is built with: the React context its players run in.
 */
package video;

import com.facebook.react.bridge.ReactApplicationContext;

public final class PlayerConfig {
    public final ReactApplicationContext reactContext;

    public PlayerConfig(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }
}
