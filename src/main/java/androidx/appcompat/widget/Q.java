/*
 * Saved view state that adds one boolean, a, after the parent's state. It is written as a single
 * byte, 1 or 0, and any nonzero byte reads back as true.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class Q extends View.BaseSavedState {
    public static final Parcelable.Creator<Q> CREATOR = new unnamed.SavedStateCreator(23);
    public boolean a;

    public Q(Parcel parcel) {
        super(parcel);
        this.a = parcel.readByte() != 0;
    }

    public Q(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (this.a ? 1 : 0));
    }
}
