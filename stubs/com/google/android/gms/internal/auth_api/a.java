/*
 * Stand-in for a Play services binder proxy (plain stand-in): the remote binder and its interface
 * name.
 */
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public class a {
    public final IBinder g;
    public final String h;

    public a(IBinder remote, String descriptor) {
        g = remote;
        h = descriptor;
    }
}
