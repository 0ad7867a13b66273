package androidx.appcompat.app;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Plain stand-in in the integrity service's provider chain (no Play services): kind 29 provides
 * the intent that binds the integrity service named by the manager that b_2 provides.
 */
public final class v implements Supplier {
    public final int a_3;
    public final Object b_2;

    public v(Object target, int kind) {
        this.a_3 = kind;
        this.b_2 = target;
    }

    @Override
    public Object get() {
        Bundle manager = (Bundle) ((Supplier) this.b_2).get();
        return new Intent("com.google.android.play.core.integrityservice.BIND_INTEGRITY_SERVICE")
                .setPackage(manager.getString("service"));
    }
}
