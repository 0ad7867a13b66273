/*
 * An abstract base that keeps two untyped slots, a_3 and b_2, whose contents depend on the
 * constructor used, and each method casts them to the types it expects. B builds a Glide loader
 * from the Context and Class slots plus File and Uri loaders taken from the factory. r calls f to
 * drop any old receiver, then registers a new one for the subclass's IntentFilter on the
 * WindowDelegate's context, unless the filter has no actions. k caches one MenuItemWrapperICS per
 * SupportMenuItem, and l reuses one int array.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

abstract public class F implements com.bumptech.glide.load.model.q
{
    /**
     * Holds a Context, a registered receiver, payment parameters or an unmodifiable set, depending
     * on the constructor.
     */
    public Object a_3;
    public Object b_2;

    public F(Context context)
    {
        this.a_3 = context;
    }

    public F(WindowDelegate windowDelegate) {
        b_2 = windowDelegate;
    }

    public F(Context context, Class cls) {
        a_3 = context;
        b_2 = cls;
    }

    /**
     * Fills b_2 with i fresh m instances; zero or a negative i leaves the list empty.
     */
    public F(int i) {
        b_2 = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) b_2).add(new com.google.android.material.progressindicator.m());
        }
    }

    public abstract void e();

    public abstract IntentFilter g();

    public abstract int[] h(int i);

    public abstract int i();

    public abstract void m();

    public abstract int[] o(int i);

    public abstract void p(com.google.android.material.progressindicator.b indicator);

    public abstract void q();

    public abstract void s();

    public abstract void t();

    public abstract void n();

    /**
     * l reuses this one two-slot array, so a later successful call overwrites what an earlier call
     * returned.
     */
    public F() {
        this.b_2 = new int[2];
    }

    public F(com.payu.paymentparamhelper.c paymentParams) {
        this.a_3 = paymentParams;
        com.payu.india.Model.O o = new com.payu.india.Model.O();
        o.c = -1;
        if (com.payu.checkoutpro.utils.l.h_2) {
            o.b = 0;
        } else {
            o.b = 2;
        }
        this.b_2 = o;
    }

    public F(Set set) {
        this.b_2 = new com.nimbusds.jose.jca.a();
        Objects.requireNonNull(set);
        a_3 = Collections.unmodifiableSet(set);
    }

    @Override
    public com.bumptech.glide.load.model.p B(com.bumptech.glide.load.model.w factory) {
        Class<?> cls2 = (Class<?>) this.b_2;
        com.bumptech.glide.load.model.p fileLoader = factory.a(File.class, cls2);
        com.bumptech.glide.load.model.p uriLoader = factory.a(Uri.class, cls2);
        Context context = (Context) this.a_3;
        return new com.bumptech.glide.load.model.stream.d(context, fileLoader, uriLoader, cls2);
    }

    /**
     * A receiver that is not registered makes unregisterReceiver throw IllegalArgumentException,
     * which is ignored; a_3 is cleared either way.
     */
    public void f() {
        E receiver = (E) this.a_3;
        if (receiver != null) {
            try {
                ((WindowDelegate) this.b_2).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.a_3 = null;
        }
    }

    public void r() {
        f();
        IntentFilter filter = g();
        if (filter.countActions() == 0) {
            return;
        }
        // f has just cleared a_3, so every registration makes a new receiver.
        if (this.a_3 == null) {
            this.a_3 = new E(this, 0);
        }
        ((WindowDelegate) this.b_2).context.registerReceiver((E) this.a_3, filter);
    }

    public MenuItem k(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem) menuItem;
            if (this.b_2 == null) {
                this.b_2 = new ArrayMap(0);
            }
            MenuItem menuItem2 = (MenuItem) ((ArrayMap) this.b_2).get(menuItem);
            if (menuItem2 == null) {
                MenuItemWrapperICS wrapper = new MenuItemWrapperICS((Context) this.a_3, supportItem);
                ((ArrayMap) this.b_2).put(menuItem, wrapper);
                return wrapper;
            }
            return menuItem2;
        }
        return menuItem;
    }

    public int[] l(int i, int i2) {
        // Negative or equal indices give null; l(2, 5) fills the shared array with 2 and 5.
        if (i >= 0 && i2 >= 0 && i != i2) {
            int[] iArr = (int[]) this.b_2;
            iArr[0] = i;
            iArr[1] = i2;
            return iArr;
        }
        return null;
    }

    public static float j(int i, int i2, int i3) {
        // The division is in float, so a zero i3 yields infinity or NaN rather than an exception;
        // j(7, 3, 2) is 2.0.
        return (float) (i - i2) / i3;
    }
}
