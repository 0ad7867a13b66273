package androidx.appcompat.view;

import android.content.Context;

/**
 * Themed context of a panel (H.j) and of its decor G.
 */
public class d extends ContextThemeWrapper {
    public d(Context base, int themeResId) {
        super(base, themeResId);
    }
}
