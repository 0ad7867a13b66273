package com.payu.gpay.utils;

import android.util.Log;

/** Debug log of the GPay parts. */
public final class GPayLogger {
    private GPayLogger() {
    }

    public static void log(String message) {
        Log.d("GPay", String.valueOf(message));
    }
}
