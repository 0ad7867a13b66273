package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window delegate: keeps the panel states (H) of its window, closes panels and reports that to the
 * window callback, and applies the night mode of its manager K. In H, a is the feature id, e the
 * panel decor, h the menu, k prepared, l handled and m open.
 */
public final class J {
    public final Context k;
    public final Window l;
    // True when the window has the support action bar, whose menu openings I.z reports.
    public boolean F;
    // True once the delegate is destroyed: the window callback hears nothing more.
    public boolean Q;
    public H[] L;
    public K M;

    public J(Context context, Window window) {
        this.k = context;
        this.l = window;
    }

    // Back released while panel 0 is open closes that panel and consumes the key.
    public boolean w(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            H panel = B(0);
            if (panel.m) {
                u(panel, true);
                return true;
            }
        }
        return false;
    }

    // Closes the panel; an open decor leaves the window, and allClosing reports it to the callback.
    public void u(H panel, boolean allClosing) {
        if (panel.m && panel.e != null) {
            ((WindowManager) k.getSystemService(Context.WINDOW_SERVICE)).removeView(panel.e);
            if (allClosing) {
                s(panel.a, panel, null);
            }
        }
        panel.k = false;
        panel.l = false;
        panel.m = false;
        panel.f = null;
    }

    // The panel state of a feature, made on first use; L grows to hold it.
    public H B(int featureId) {
        H[] panels = L;
        if (panels == null || panels.length <= featureId) {
            H[] grown = new H[featureId + 1];
            if (panels != null) {
                System.arraycopy(panels, 0, grown, 0, panels.length);
            }
            L = panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new H();
            panels[featureId].a = featureId;
        }
        return panels[featureId];
    }

    // Tells the window callback that a panel closed; a null menu means the panel's own menu.
    public void s(int featureId, H panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if ((panel == null || panel.m) && !Q) {
            Window.Callback callback = l.getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    // Makes the night-mode manager once and starts its receiver.
    public K A() {
        if (M == null) {
            M = new K(this);
            M.r();
        }
        return M;
    }

    // Puts the manager's night mode into the configuration of the context's resources.
    public void t() {
        Resources resources = k.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = A().i() == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
