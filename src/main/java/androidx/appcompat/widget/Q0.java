/*
 * Abstract horizontal scroller that also receives adapter item-selection callbacks; it defines
 * only a Context constructor.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class Q0 extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected Q0(Context context) {
        super(context);
    }
}
