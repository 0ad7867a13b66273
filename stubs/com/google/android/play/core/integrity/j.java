/*
 * Stand-in for the integrity manager's provider (plain stand-in, no Play services): the manager
 * is a Bundle naming the requesting package and the service package.
 */
package com.google.android.play.core.integrity;

import android.os.Bundle;

import java.util.function.Supplier;

public final class j implements Supplier {
    private final Supplier b;
    private final Supplier c;

    public j(Supplier context, Supplier service, Supplier requester, int kind) {
        b = service;
        c = requester;
    }

    @Override
    public Object get() {
        Bundle manager = new Bundle();
        manager.putString("package", (String) c.get());
        manager.putString("service", (String) b.get());
        return manager;
    }
}
