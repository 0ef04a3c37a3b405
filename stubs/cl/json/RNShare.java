/*
 * Stand-in for react-native-share's native module ("RNShare"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package cl.json;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNShare extends ReactContextBaseJavaModule {
    public RNShare(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNShare";
    }
}
