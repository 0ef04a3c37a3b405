/*
 * The application context, once React Native Firebase's app package has received it.
 */
package util;

import android.content.Context;

public final class ContextHolder {
    public static Context applicationContext;

    private ContextHolder() {
    }
}
