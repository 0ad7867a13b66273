package androidx.appcompat.widget;

public final class P0 {
    public int left;
    public int right;
    public int start;
    public int end;
    public int e;
    public int f;
    public boolean isRtl;
    public boolean isRelative;

    // In right-to-left layout the start value goes to the right edge.
    public final void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.isRelative = true;
        // Integer.MIN_VALUE means unset, and that side keeps its old value. start and end always
        // store the raw arguments.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }
}
