package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * Framework MenuItem view of a support menu item.
 */
public final class u extends MenuItemWrapperICS {
    public u(Context context, androidx.core.internal.view.a item) {
        super(context, item);
    }
}
