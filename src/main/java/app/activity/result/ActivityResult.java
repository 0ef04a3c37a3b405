/*
 * Holds the result code and the optional Intent that an activity returns, and can write both to a
 * Parcel; its CREATOR is a ParcelCreator built with 27.
 */
package app.activity.result;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreator;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(27);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String code;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as a number, so 5
        // gives "resultCode=5".
        if (this.resultCode == -1) {
            code = "RESULT_OK";
        } else if (this.resultCode != 0) {
            code = String.valueOf(this.resultCode);
        } else {
            code = "RESULT_CANCELED";
        }
        sb.append(code).append(", data=").append(this.data).append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // A 0 or 1 flag comes before the Intent so a reader knows whether one follows; null data
        // writes only the code and 0.
        parcel.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, flags);
        }
    }
}
