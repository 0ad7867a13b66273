/*
 * Stand-in for the outermost integrity provider (plain stand-in, no Play services): the manager
 * with the intent that binds its service.
 */
package com.google.android.material.internal;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Supplier;

public final class p implements Supplier {
    private final Supplier a;
    private final Supplier b;

    public p(int kind, Supplier manager, Supplier service) {
        a = manager;
        b = service;
    }

    @Override
    public Object get() {
        Bundle manager = new Bundle((Bundle) a.get());
        manager.putParcelable("intent", (Intent) b.get());
        return manager;
    }
}
