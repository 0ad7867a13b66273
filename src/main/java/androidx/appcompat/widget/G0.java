/*
 * Wraps a PopupWindow that shows an adapter's rows as a drop-down list under an anchor view.
 * Setters only store values in fields; show() reads them each time, building the list lazily,
 * while dismiss() drops it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * List popup: shows the adapter's items in a drop-down list c under the anchor o, e wide (with the
 * background's padding), offset by f_2 and g. y makes it modal (focusable).
 */
public class G0 {
    public final Context d;
    public ListAdapter n;
    public w0 c;
    public int e = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int f_2;
    public int g;
    public View o;
    public AdapterView.OnItemClickListener p;
    public boolean y;
    public final PopupWindow z;

    public G0(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.d = context;
        this.z = new PopupWindow(context, attributeSet, defStyleAttr);
    }

    public void show() {
        // The list is made only once per showing cycle; dismiss() clears c, so the next show
        // rebuilds it from the stored adapter and listener.
        if (c == null) {
            c = new w0(d);
            c.setAdapter(n);
            c.setOnItemClickListener(p);
            z.setContentView(c);
        }
        z.setWidth(e);
        z.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        z.setFocusable(y);
        // An already showing popup is moved and resized in place; the -1 keeps its current height.
        if (z.isShowing()) {
            z.update(o, f_2, g, e, -1);
        } else {
            z.showAsDropDown(o, f_2, g);
        }
    }

    // Sets the width of the content; the popup adds its background's padding.
    public void q(int width) {
        Drawable background = z.getBackground();
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            // Example: content 200 with background padding 8 left and 8 right stores 216 in e;
            // with no background, e is the width as given.
            width += padding.left + padding.right;
        }
        e = width;
    }

    public void o(ListAdapter listAdapter) {
        n = listAdapter;
        // Before the first show there is no list yet, and show() applies the stored adapter then.
        if (c != null) {
            c.setAdapter(listAdapter);
        }
    }

    public boolean a() {
        return z.isShowing();
    }

    public void dismiss() {
        z.dismiss();
        z.setContentView(null);
        c = null;
    }

    public int b() {
        return f_2;
    }

    public void j(int i) {
        f_2 = i;
    }

    public int m() {
        return g;
    }

    public void c(int i) {
        g = i;
    }

    public Drawable f() {
        return z.getBackground();
    }

    public void i(Drawable drawable) {
        z.setBackgroundDrawable(drawable);
    }
}
