/*
 * Stand-in in the integrity service's provider chain (plain stand-in): the requesting app's
 * package, read from the provided context.
 */
package com.baseflow.geolocator.location;

import android.content.Context;

import java.util.function.Supplier;

public final class g implements Supplier {
    private final Supplier a;
    private final com.google.android.material.shape.e b;

    public g(Supplier context, com.google.android.material.shape.e reader) {
        a = context;
        b = reader;
    }

    @Override
    public Object get() {
        return b.a((Context) a.get());
    }
}
