/*
 * Stand-in for a shrunk interface of an outside library: a listener for window insets applied to
 * a view, which returns the insets to pass on.
 */
package androidx.core.view;

import android.view.View;

public interface t {
    w0 s(View view, w0 insets);
}
