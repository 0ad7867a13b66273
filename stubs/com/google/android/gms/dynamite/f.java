// Stand-in for the shrunken resource helper: s loads a drawable for a context.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class f {
    public static Drawable s(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
