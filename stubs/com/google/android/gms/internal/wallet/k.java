/*
 * Stand-in for the wallet client (plain stand-in, no Play services): its extras and its service
 * proxy over the given binder.
 */
package com.google.android.gms.internal.wallet;

import android.os.Bundle;
import android.os.IBinder;

public final class k {
    private final Bundle a = new Bundle();
    private final IBinder b;

    public k(IBinder service) {
        b = service;
    }

    public Bundle y() {
        return a;
    }

    public Object q() {
        return new h(b);
    }
}
