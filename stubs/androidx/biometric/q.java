/*
 * Stand-in in the integrity service's provider chain (plain stand-in): provides the application
 * context.
 */
package androidx.biometric;

import android.content.Context;

import java.util.function.Supplier;

public final class q implements Supplier {
    private final Context a;

    public q(Context context, int kind) {
        a = context.getApplicationContext();
    }

    @Override
    public Object get() {
        return a;
    }
}
