package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * The menu wrapper, whose F.k keeps one u per support menu item. F's members for its other
 * purposes are unsupported here.
 */
public class c extends androidx.appcompat.app.F {
    public c(Context context) {
        super(context);
    }

    @Override public void e() { throw new UnsupportedOperationException(); }
    @Override public android.content.IntentFilter g() { throw new UnsupportedOperationException(); }
    @Override public int[] h(int i) { throw new UnsupportedOperationException(); }
    @Override public int i() { throw new UnsupportedOperationException(); }
    @Override public void m() { throw new UnsupportedOperationException(); }
    @Override public int[] o(int i) { throw new UnsupportedOperationException(); }
    @Override public void p(com.google.android.material.progressindicator.b indicator) { throw new UnsupportedOperationException(); }
    @Override public void q() { throw new UnsupportedOperationException(); }
    @Override public void s() { throw new UnsupportedOperationException(); }
    @Override public void t() { throw new UnsupportedOperationException(); }
    @Override public void n() { throw new UnsupportedOperationException(); }
}
