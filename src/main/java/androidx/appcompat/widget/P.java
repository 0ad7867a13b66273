/*
 * Manages the drop-down list popup of the spinner view T. A call to l first runs r, which sizes
 * the popup from T's drop-down width mode and sets its horizontal offset from the background
 * padding, T's padding and the offset F stored by k. It then shows the window and selects and
 * checks T's current item in the list. The adapter given to o is kept as an M for width measuring,
 * and g and e store and return a CharSequence.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public final class P extends G0 implements S {
    /**
     * Set by o, and r hands it to T's content-width measurement. An adapter that is not an M makes
     * o throw ClassCastException.
     */
    public M D;
    public CharSequence C;
    public final T G;
    public final Rect E = new Rect();
    /**
     * Extra shift stored by k and applied in r. LTR adds it and RTL subtracts it, so in both
     * directions it moves the popup toward the end edge.
     */
    public int F;

    /**
     * Keeps t both in G and in the inherited o, makes the window z focusable, and installs in p an
     * N bound to this popup.
     */
    public P(T t, Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.G = t;
        o = t;
        y = true;
        z.setFocusable(true);
        p = new N(this, 0);
    }

    @Override
    public final CharSequence e() {
        return this.C;
    }

    @Override
    public final void g(CharSequence charSequence) {
        this.C = charSequence;
    }

    @Override
    public final void k(int i) {
        this.F = i;
    }

    @Override
    public final void l(int i, int i2) {
        ViewTreeObserver viewTreeObserver;
        PopupWindow popupWindow = z;
        // Read before r and show run, so the listeners below are added only on the call that opens
        // a closed window.
        boolean isShowing = popupWindow.isShowing();
        // Sizing must come before show so the window opens at the computed width and offset.
        r();
        // Opening the list does not raise the soft keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        w0 dropDownList = this.c;
        // Single choice lets the spinner's current item be marked as checked.
        dropDownList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dropDownList.setTextDirection(i);
        dropDownList.setTextAlignment(i2);
        T t = this.G;
        int selectedItemPosition = t.getSelectedItemPosition();
        w0 listView = this.c;
        // If the window is not showing after show, or the list is null, no item is selected or
        // checked.
        if (popupWindow.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedItemPosition);
            if (listView.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                listView.setItemChecked(selectedItemPosition, true);
            }
        }
        // Each opening registers a fresh layout listener d and sets an O holding that listener as
        // the window's dismiss listener.
        if (!isShowing && (viewTreeObserver = t.getViewTreeObserver()) != null) {
            androidx.appcompat.view.menu.d layoutListener = new androidx.appcompat.view.menu.d(this, 3);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            O dismissListener = new O(this, layoutListener);
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    @Override
    public final void o(ListAdapter listAdapter) {
        super.o(listAdapter);
        this.D = (M) listAdapter;
    }

    // Sizes the drop-down from the spinner and places it horizontally.
    public final void r() {
        Drawable background = z.getBackground();
        T t = this.G;
        int right;
        if (background != null) {
            background.getPadding(t.mTempRect);
            // RTL uses the background's right padding, and LTR uses the negated left padding. For
            // example, a left padding of 8 gives -8, which moves the popup 8 pixels left.
            right = t.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? t.mTempRect.right : -t.mTempRect.left;
        } else {
            // Zeroing the rect shared on T keeps the width cap below from subtracting old padding
            // values.
            Rect rect = t.mTempRect;
            rect.right = 0;
            rect.left = 0;
            right = 0;
        }
        int paddingLeft = t.getPaddingLeft();
        int paddingRight = t.getPaddingRight();
        int width = t.getWidth();
        int dropDownWidth = t.mDropDownWidth;
        // Example: content 500 on a 1080 screen with 16 padding on each side is capped at 1048. A
        // 400-wide spinner with 20 padding on each side has an inner width of 360, so the popup
        // width is max(500, 360) = 500.
        if (dropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int compatMeasureContentWidth = t.compatMeasureContentWidth(this.D, z.getBackground());
            int widthPixels = t.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect padding = t.mTempRect;
            int maxWidth = (widthPixels - padding.left) - padding.right;
            if (compatMeasureContentWidth > maxWidth) {
                compatMeasureContentWidth = maxWidth;
            }
            q(Math.max(compatMeasureContentWidth, (width - paddingLeft) - paddingRight));
        } else if (dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT means exactly T's inner width, with no content measuring.
            q((width - paddingLeft) - paddingRight);
        } else {
            // Any other value is taken directly as a width in pixels.
            q(dropDownWidth);
        }
        // e is an inherited G0 field. Example: T is 400 wide with 20 padding on each side, F is 0
        // and the background padding is 8. LTR gives 20 + 0 - 8 = 12. RTL with e at 500 gives 400
        // - 20 - 500 - 0 + 8 = -112.
        this.f_2 = t.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? (((width - paddingRight) - this.e) - this.F) + right : paddingLeft + this.F + right;
    }
}
