package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * The menu wrapper, whose F.k keeps one u per support menu item. F's members for its other
 * purposes are unsupported (OnePurposeF).
 */
public class c extends androidx.appcompat.app.OnePurposeF {
    public c(Context context) {
        super(context);
    }
}
