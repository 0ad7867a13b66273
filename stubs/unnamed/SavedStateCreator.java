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
            case 23: {
                // Q writes one byte after its superclass state.
                Q state = new Q(parcel);
                state.a = parcel.readByte() != 0;
                return state;
            }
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
