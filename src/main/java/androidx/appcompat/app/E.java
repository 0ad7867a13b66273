package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that F.r registers (kind 0, the only kind): each broadcast goes to its manager's e.
 */
public final class E extends BroadcastReceiver {
    public final F a;

    public E(F manager, int kind) {
        this.a = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.e();
    }
}
