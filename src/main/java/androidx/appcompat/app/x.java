package androidx.appcompat.app;

/**
 * The draw context: the canvas to draw on and the size of the area, which I.D shrinks.
 */
public final class x {
    private final androidx.compose.ui.graphics.p a;
    private long b;

    public x(androidx.compose.ui.graphics.p canvas, long size) {
        this.a = canvas;
        this.b = size;
    }

    public androidx.compose.ui.graphics.p t() {
        return this.a;
    }

    public long u() {
        return this.b;
    }

    public void D(long size) {
        this.b = size;
    }
}
