/*
 * Stand-in for an outside SDK's helper that registers a back callback with a window's
 * OnBackInvokedDispatcher (API 33+), at the default priority.
 */
package com.cashfree.pg.core.api.ui;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class n {
    private n() {
    }

    public static void x(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
