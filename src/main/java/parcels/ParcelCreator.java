/*
 * Parcelable.Creator for the activity-result types, chosen by kind: 27 reads an ActivityResult
 * (result code, then a flag and the Intent when present), 28 an IntentSenderRequest (sender,
 * fill-in Intent, flags mask and values), in the order their writeToParcel writes them.
 */
package parcels;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.activity.result.ActivityResult;
import app.activity.result.IntentSenderRequest;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 27) {
            int resultCode = in.readInt();
            return new ActivityResult(resultCode, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
        Intent fillIn = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
        return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 27 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
