/*
 * Stand-in for the wallet callback binder (plain stand-in): a success status completes the task
 * with the data, any other with an error.
 */
package com.google.android.gms.internal.wallet;

import android.os.Binder;

import com.google.android.gms.common.api.Status;

public final class j extends Binder {
    private final com.google.android.gms.tasks.i a;

    public j(int kind, com.google.android.gms.tasks.i taskSource) {
        a = taskSource;
    }

    public void c(Status status, Object data) {
        if (status.b == 0) {
            a.b(data);
        } else {
            a.c(new Exception("Status " + status.b));
        }
    }
}
