/*
 * Popup operations that P implements, including l for showing and g and e for storing and
 * returning a CharSequence.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface S {
    int b();

    int m();

    void dismiss();

    void l(int i, int i2);

    void c(int i);

    void i(Drawable drawable);

    boolean a();

    void g(CharSequence charSequence);

    void j(int i);

    void k(int i);

    void o(ListAdapter listAdapter);

    CharSequence e();

    Drawable f();
}
