package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * The menu wrapper, whose F.k keeps one MenuItemWrapperICS per support menu item. F's members for
 * its other purposes are unsupported (OnePurposeF).
 */
public class MenuItemWrapperCache extends androidx.appcompat.app.OnePurposeF {
    public MenuItemWrapperCache(Context context) {
        super(context);
    }
}
