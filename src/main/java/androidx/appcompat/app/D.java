package androidx.appcompat.app;

/**
 * The segment range of F.l, whose two-slot array each call fills anew. F's members for its other
 * purposes are unsupported here.
 */
public class D extends F {
    public D() {
        super();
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
