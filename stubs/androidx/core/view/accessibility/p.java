/*
 * Stand-in for a shrunk interface of an outside library: an accessibility action's command on a
 * view; true when it was handled.
 */
package androidx.core.view.accessibility;

import android.view.View;

public interface p {
    boolean e(View view);
}
