package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * Menu of a panel. A submenu keeps its parent menu a; k gives the root menu.
 */
public class n extends MenuBuilder {
    public final n a;

    public n(Context context, n parent) {
        super(context);
        this.a = parent;
    }

    public n k() {
        return a == null ? this : a.k();
    }
}
