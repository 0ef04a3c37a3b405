/*
 * Writes payloads into parcels.
 */
package parcel;

import android.os.Parcel;

public final class ParcelHelper {
    public static void write(Parcel parcel, Object payload) {
        // writeValue writes a type tag before the value, so the reader must use readValue.
        parcel.writeValue(payload);
    }
}
