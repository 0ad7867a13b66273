package androidx.appcompat.view;

import android.content.Context;

/**
 * Themed context of a panel (PanelFeatureState.j) and of its decor ListMenuDecorView.
 */
public class d extends ContextThemeWrapper {
    public d(Context base, int themeResId) {
        super(base, themeResId);
    }
}
