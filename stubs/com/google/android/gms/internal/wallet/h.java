/*
 * Stand-in for the wallet service proxy (plain stand-in, no Play services).
 */
package com.google.android.gms.internal.wallet;

import android.os.IBinder;

public final class h extends com.google.android.gms.internal.auth_api.a {
    public static final String a = "com.google.android.gms.wallet.internal.IOwService";

    public h(IBinder remote) {
        super(remote, a);
    }
}
