/*
 * Stand-in for a shrunk class of an outside library: a snackbar whose view keeps its margins plus
 * the bottom, left and right window insets (m, n_2, o); e() applies them.
 */
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public class h {
    public final View a;
    private final int b;
    private final int c;
    private final int d;
    public int m;
    public int n_2;
    public int o;

    public h(View view) {
        a = view;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        b = params.bottomMargin;
        c = params.leftMargin;
        d = params.rightMargin;
    }

    public void e() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) a.getLayoutParams();
        params.setMargins(c + n_2, params.topMargin, d + o, b + m);
        a.requestLayout();
    }
}
