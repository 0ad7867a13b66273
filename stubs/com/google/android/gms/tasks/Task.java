/*
 * Stand-in for a Play services task (plain stand-in): completes once with a result or an
 * exception and tells its listeners.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    public boolean a;
    public Object b;
    public Exception c;
    private final List<d> d = new ArrayList<>();

    public void e(d listener) {
        if (a) {
            listener.onComplete(this);
        } else {
            d.add(listener);
        }
    }

    void f(Object result, Exception error) {
        if (a) {
            throw new IllegalStateException("Task is already complete");
        }
        a = true;
        b = result;
        c = error;
        for (d listener : d) {
            listener.onComplete(this);
        }
    }
}
