/*
 * Where the app's measurement resources are looked up.
 */
package measurement;

import android.content.Context;

public final class ResourcePackage {
    private ResourcePackage() {
    }

    /** The package the context's resources belong to. */
    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
