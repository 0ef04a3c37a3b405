/*
 * Reads a Parcelable of a given class from a Bundle, through the typed getter of API 33 and up.
 */
package compat;

import android.os.Bundle;

public final class BundleParcels {
    private BundleParcels() {
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
