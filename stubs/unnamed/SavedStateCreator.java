// Stand-in for the shrunken saved-state Parcelable.Creator; its kind picks the state it restores.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Q;

public final class SavedStateCreator implements Parcelable.Creator {
    public final int a;

    public SavedStateCreator(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (a) {
            case 23:
                return new Q(parcel);
            default:
                throw new IllegalArgumentException("Unknown kind " + a);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (a) {
            case 23:
                return new Q[size];
            default:
                throw new IllegalArgumentException("Unknown kind " + a);
        }
    }
}
