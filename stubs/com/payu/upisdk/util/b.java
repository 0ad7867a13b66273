/*
 * Stand-in for a shrunk helper class of the UPI SDK: the network check.
 */
package com.payu.upisdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class b {
    /** True when the device has a connected network. */
    public static boolean q(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
