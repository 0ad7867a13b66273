package androidx.appcompat.widget;

import android.os.Build;

/**
 * View helpers: a is true from API 27 on.
 */
public final class D1 {
    public static final boolean a = Build.VERSION.SDK_INT >= 27;
}
