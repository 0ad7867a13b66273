/*
 * Adapts a SpinnerAdapter to a plain ListAdapter so a list popup can show it: count, items and ids
 * pass straight through.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

/**
 * List adapter of a spinner drop-down: shows the drop-down views of the spinner's adapter.
 */
public final class M extends BaseAdapter {
    public final SpinnerAdapter a;

    public M(SpinnerAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public int getCount() {
        return a.getCount();
    }

    @Override
    public Object getItem(int position) {
        return a.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return a.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows use the drop-down view rather than the closed spinner's view, so the open list
        // shows drop-down layouts.
        return a.getDropDownView(position, convertView, parent);
    }
}
