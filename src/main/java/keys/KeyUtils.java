/*
 * Keys of an app's messaging state.
 */
package keys;

import platform.AppInstance;

public final class KeyUtils {
    public static String getSenderId(AppInstance app) {
        return app.senderId;
    }
}
