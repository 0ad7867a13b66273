package androidx.appcompat.app;

import android.content.Context;

/**
 * Base of the concrete F classes, each of which serves one of F's purposes: F's members for the
 * other purposes are unsupported, and a subclass overrides those of its own purpose.
 */
public abstract class OnePurposeF extends F {
    protected OnePurposeF() {
        super();
    }

    protected OnePurposeF(Context context) {
        super(context);
    }

    protected OnePurposeF(WindowDelegate windowDelegate) {
        super(windowDelegate);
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
