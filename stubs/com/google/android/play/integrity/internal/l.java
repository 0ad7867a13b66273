/*
 * Stand-in for the integrity service's provider chain (plain stand-in, no Play services): a
 * provider that builds its value once and then returns the same one.
 */
package com.google.android.play.integrity.internal;

import java.util.function.Supplier;

public final class l implements Supplier {
    private Supplier a;
    private Object b;

    private l(Supplier factory) {
        a = factory;
    }

    public static l b(Supplier factory) {
        return new l(factory);
    }

    @Override
    public synchronized Object get() {
        if (a != null) {
            b = a.get();
            a = null;
        }
        return b;
    }
}
