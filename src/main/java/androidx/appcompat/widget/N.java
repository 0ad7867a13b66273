package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks of a spinner drop-down (kind 0, the only kind): the spinner selects the item and the
 * list closes.
 */
public final class N implements AdapterView.OnItemClickListener {
    public final P a;

    public N(P popup, int kind) {
        this.a = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        a.G.setSelection(position);
        a.dismiss();
    }
}
