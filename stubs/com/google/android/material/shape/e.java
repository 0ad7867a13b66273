/*
 * Stand-in in the integrity service's provider chain (plain stand-in): reads the package name of
 * a context.
 */
package com.google.android.material.shape;

import android.content.Context;

public final class e {
    public Object a(Context context) {
        return context.getPackageName();
    }
}
