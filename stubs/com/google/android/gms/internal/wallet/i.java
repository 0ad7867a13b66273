/*
 * Stand-in wallet service (plain stand-in, no Play services): answers a payment data request
 * (transaction 19) by completing the callback with the extras it was sent.
 */
package com.google.android.gms.internal.wallet;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class i extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 19) {
            return false;
        }
        data.enforceInterface(h.a);
        if (data.readInt() != 0) {
            data.readString();
        }
        Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        ((j) data.readStrongBinder()).c(new Status(0), extras);
        return true;
    }
}
