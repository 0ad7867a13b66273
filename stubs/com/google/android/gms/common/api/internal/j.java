/*
 * Stand-in for a Play services interface (plain stand-in): a call on the connected client that
 * completes the task source.
 */
package com.google.android.gms.common.api.internal;

public interface j {
    void E(Object client, Object taskSource);
}
