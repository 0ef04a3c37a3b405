/*
 * Stand-in for Play services' parcel helpers under a shrunk name: c writes an interface as its
 * Binder, or null.
 */
package ga;

import android.os.IInterface;
import android.os.Parcel;

public final class a_2 {
    private a_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
