package androidx.appcompat.widget;

public final class P0 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public boolean g;
    public boolean h;

    // In right-to-left layout the start value goes to the right edge.
    public final void a(int start, int end) {
        this.c = start;
        this.d = end;
        this.h = true;
        // Integer.MIN_VALUE means unset, and that side keeps its old value. c and d always store
        // the raw arguments.
        if (this.g) {
            if (end != Integer.MIN_VALUE) {
                this.a = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.b = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.a = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.b = end;
        }
    }
}
