/*
 * Stand-in for a shrunk helper class of an outside library: the vibration made on a payment success.
 */
package com.dexterous.flutterlocalnotifications;

import android.os.VibrationEffect;

public final class b {
    /** One 500 ms vibration at the default strength (API 26+). */
    public static VibrationEffect i() {
        return VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
