/*
 * Stand-in for a shrunk class of an outside library: window insets over the platform's, with the
 * bottom, left and right system window insets.
 */
package androidx.core.view;

import android.view.WindowInsets;

public final class w0 {
    private final WindowInsets a;

    public w0(WindowInsets insets) {
        a = insets;
    }

    public int a() {
        return a.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.getSystemWindowInsetRight();
    }
}
