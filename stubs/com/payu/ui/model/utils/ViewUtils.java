/*
 * Stand-in for an outside payment SDK's view helpers: enabling views and tinting a field's border.
 */
package com.payu.ui.model.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    public void enableView(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public void disableView(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }

    /** Draws a one-dp border in the given color around a view whose background is a shape. */
    public void updateStrokeColor(Context context, View view, int colorId) {
        if (view != null && view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground().mutate()).setStroke(
                    Math.round(context.getResources().getDisplayMetrics().density), ContextCompat.getColor(context, colorId));
        }
    }
}
