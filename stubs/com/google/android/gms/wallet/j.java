/*
 * Stand-in for a wallet payment data request (plain stand-in): the request's JSON.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class j implements Parcelable {
    public final String a;

    public j(String json) {
        a = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
