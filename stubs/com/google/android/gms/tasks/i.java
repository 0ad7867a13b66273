/*
 * Stand-in for a Play services task source (plain stand-in): completes its task.
 */
package com.google.android.gms.tasks;

public final class i {
    public final Task a = new Task();

    public void b(Object result) {
        a.f(result, null);
    }

    public void c(Exception error) {
        a.f(null, error);
    }
}
