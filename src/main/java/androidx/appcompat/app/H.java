package androidx.appcompat.app;

import android.os.Bundle;
import android.view.View;

/**
 * Plain mutable holder; I.c finds a panel by comparing its h to the root menu.
 */
public final class H {
    public int a;
    public int b;
    public int c;
    public int d;
    public G e;
    public View f;
    public View g;
    public androidx.appcompat.view.menu.n h;
    public androidx.appcompat.view.menu.j i;
    public androidx.appcompat.view.d j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public Bundle p;
}
