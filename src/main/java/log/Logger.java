/*
 * The animation loader's log.
 */
package log;

import android.util.Log;

/**
 * Every line goes under the tag "LOTTIE": trace at verbose level, warnings at warn level.
 */
public final class Logger {
    public static void trace() {
        Log.v("LOTTIE", "trace");
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
