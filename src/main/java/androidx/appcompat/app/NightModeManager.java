package androidx.appcompat.app;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * The night-mode manager that WindowDelegate makes: night while the battery saver is on. F's members
 * for its other purposes are unsupported (OnePurposeF).
 */
public class NightModeManager extends OnePurposeF {
    public NightModeManager(WindowDelegate windowDelegate) {
        super(windowDelegate);
    }

    // A battery saver change puts the night mode anew.
    @Override
    public void e() {
        ((WindowDelegate) b_2).applyNightMode();
    }

    @Override
    public IntentFilter g() {
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    // 2 is night, 1 is day.
    @Override
    public int i() {
        PowerManager powerManager = (PowerManager) ((WindowDelegate) b_2).context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode() ? 2 : 1;
    }
}
