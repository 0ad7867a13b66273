package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.P;
import androidx.appcompat.widget.T;

/**
 * Global layout listener; kind 3 (the only kind) keeps the open drop-down P of a spinner sized and
 * placed, and closes it once the spinner is no longer visible.
 */
public final class d implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object a;

    public d(Object owner, int kind) {
        this.a = owner;
    }

    @Override
    public void onGlobalLayout() {
        P popup = (P) a;
        T spinner = popup.G;
        if (spinner.isAttachedToWindow() && spinner.getGlobalVisibleRect(popup.E)) {
            popup.r();
            popup.show();
        } else {
            popup.dismiss();
        }
    }
}
