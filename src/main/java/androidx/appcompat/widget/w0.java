package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Drop-down list of G0. While its selection is hidden it acts as in touch mode, so no selection
 * is drawn.
 */
public final class w0 extends ListView {
    public boolean a;

    public w0(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.a = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return a || super.isInTouchMode();
    }
}
