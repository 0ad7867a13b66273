/*
 * Stand-in for a Play services parcel helper (plain stand-in): writes a parcelable after a
 * presence flag.
 */
package com.google.android.gms.internal.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class a {
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
