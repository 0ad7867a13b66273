/*
 * Stand-in for a shrunk class of an outside library: a drawing canvas backed by an Android Canvas.
 */
package androidx.compose.ui.graphics;

import android.graphics.Canvas;

public final class p {
    private final Canvas a;

    public p(Canvas canvas) {
        a = canvas;
    }

    public void p(float dx, float dy) {
        a.translate(dx, dy);
    }

    public void d(float degrees) {
        a.rotate(degrees);
    }

    public void a(float sx, float sy) {
        a.scale(sx, sy);
    }
}
