package androidx.appcompat.app;

import android.os.Bundle;
import android.view.View;

/**
 * Plain mutable holder; I.c finds a panel by comparing its menu to the root menu.
 */
public final class PanelFeatureState {
    public int featureId;
    public int b;
    public int c;
    public int d;
    public ListMenuDecorView decorView;
    public View f;
    public View g;
    public androidx.appcompat.view.menu.n menu;
    public androidx.appcompat.view.menu.j i;
    public androidx.appcompat.view.d j;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isOpen;
    public boolean n;
    public boolean o;
    public Bundle p;
}
