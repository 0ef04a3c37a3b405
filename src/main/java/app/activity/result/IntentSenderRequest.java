/*
 * Holds an IntentSender, an optional fill-in Intent and two flag ints, and writes them to a
 * Parcel; CREATOR is a ParcelCreator built with 28.
 */
package app.activity.result;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreator;

public final class IntentSenderRequest implements Parcelable {

   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(28);
   public final IntentSender intentSender;
   public final Intent fillIn;
   public final int flagsMask;
   public final int flagsValues;

   public IntentSenderRequest(IntentSender intentSender, Intent fillIn, int flagsMask, int flagsValues) {
      this.intentSender = intentSender;
      this.fillIn = fillIn;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Fields are written as sender, fill-in, mask and then values, so a reader must read them
      // back in that order.
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillIn, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
