/*
 * Stand-in for a shrunk helper class of androidx.core: the permission check, done by ContextCompat.
 */
package androidx.core.content;

import android.content.Context;

public final class c {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
