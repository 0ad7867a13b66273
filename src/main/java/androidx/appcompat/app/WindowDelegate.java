package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window delegate: keeps the panel states of its window, closes panels and reports that to the
 * window callback, and applies the night mode of its night-mode manager.
 */
public final class WindowDelegate {
    public final Context context;
    public final Window window;
    // True when the window has the support action bar, whose menu openings I.z reports.
    public boolean hasSupportActionBar;
    // True once the delegate is destroyed: the window callback hears nothing more.
    public boolean isDestroyed;
    public PanelFeatureState[] panels;
    public NightModeManager nightModeManager;

    public WindowDelegate(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    // Back released while panel 0 is open closes that panel and consumes the key.
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            PanelFeatureState panel = getPanelState(0);
            if (panel.isOpen) {
                closePanel(panel, true);
                return true;
            }
        }
        return false;
    }

    // Closes the panel; an open decor leaves the window, and allClosing reports it to the callback.
    public void closePanel(PanelFeatureState panel, boolean allClosing) {
        if (panel.isOpen && panel.decorView != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(panel.decorView);
            if (allClosing) {
                callOnPanelClosed(panel.featureId, panel, null);
            }
        }
        panel.isPrepared = false;
        panel.isHandled = false;
        panel.isOpen = false;
        panel.f = null;
    }

    // The panel state of a feature, made on first use; panels grows to hold it.
    public PanelFeatureState getPanelState(int featureId) {
        PanelFeatureState[] states = panels;
        if (states == null || states.length <= featureId) {
            PanelFeatureState[] grown = new PanelFeatureState[featureId + 1];
            if (states != null) {
                System.arraycopy(states, 0, grown, 0, states.length);
            }
            panels = states = grown;
        }
        if (states[featureId] == null) {
            states[featureId] = new PanelFeatureState();
            states[featureId].featureId = featureId;
        }
        return states[featureId];
    }

    // Tells the window callback that a panel closed; a null menu means the panel's own menu.
    public void callOnPanelClosed(int featureId, PanelFeatureState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !isDestroyed) {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    // Makes the night-mode manager once and starts its receiver.
    public NightModeManager getNightModeManager() {
        if (nightModeManager == null) {
            nightModeManager = new NightModeManager(this);
            nightModeManager.r();
        }
        return nightModeManager;
    }

    // Puts the manager's night mode into the configuration of the context's resources.
    public void applyNightMode() {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = getNightModeManager().i() == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
