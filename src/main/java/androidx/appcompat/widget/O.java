/*
 * Detaches the spinner's layout listener when its drop-down closes.
 */
package androidx.appcompat.widget;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * When a spinner drop-down closes, its layout listener leaves the spinner.
 */
public final class O implements PopupWindow.OnDismissListener {
    public final P a;
    public final androidx.appcompat.view.menu.d b;

    public O(P popup, androidx.appcompat.view.menu.d layoutListener) {
        this.a = popup;
        this.b = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver observer = a.G.getViewTreeObserver();
        if (observer != null) {
            // Left attached, that listener would call show() again on the next layout while the
            // spinner is visible, reopening the drop-down.
            observer.removeOnGlobalLayoutListener(b);
        }
    }
}
