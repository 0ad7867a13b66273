/*
 * Stand-in for the wallet service's status (plain stand-in, no Play services): a status code,
 * 0 for success; g is the internal error.
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status g = new Status(8);
    public final int b;

    public Status(int code) {
        b = code;
    }
}
