package androidx.appcompat.app;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * The night-mode manager that J makes: night while the battery saver is on. F's members for its
 * other purposes are unsupported (OnePurposeF).
 */
public class K extends OnePurposeF {
    public K(J windowDelegate) {
        super(windowDelegate);
    }

    // A battery saver change puts the night mode anew.
    @Override
    public void e() {
        ((J) b_2).t();
    }

    @Override
    public IntentFilter g() {
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    // 2 is night, 1 is day.
    @Override
    public int i() {
        PowerManager powerManager = (PowerManager) ((J) b_2).k.getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode() ? 2 : 1;
    }
}
