/*
 * Debug log lines joined from a text and a value.
 */
package util;

import android.util.Log;

public final class LogHelper {

    private LogHelper() {
    }

    public static void logJoined(String text, String value, String tag) {
        Log.d(tag, text + value);
    }
}
