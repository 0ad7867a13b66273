/*
 * Spinner whose content-width measurement sizes its drop-down; mTempRect is a scratch rectangle
 * that each call overwrites with the background's padding.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * Spinner whose drop-down (P) is mDropDownWidth wide: -2 fits the content, -1 the spinner.
 */
public class T extends Spinner {
    public final Rect mTempRect = new Rect();
    public int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public T(Context context) {
        super(context);
    }

    // Widest item view of the adapter, plus the background's padding.
    public int compatMeasureContentWidth(SpinnerAdapter adapter, Drawable background) {
        int width = 0;
        View view = null;
        // An unspecified spec lets each row report its natural width with no limit from the
        // parent.
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int position = 0; adapter != null && position < adapter.getCount(); position++) {
            view = adapter.getView(position, null, this);
            // Rows without layout params get wrap-content ones, so measuring them has params to
            // read.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(spec, spec);
            width = Math.max(width, view.getMeasuredWidth());
        }
        // Example: rows 120 and 150 wide with padding 10 and 10 give 170; a null adapter yields
        // just the padding, or 0.
        if (background != null) {
            background.getPadding(mTempRect);
            width += mTempRect.left + mTempRect.right;
        }
        return width;
    }
}
