/*
 * Stand-in for a Play services interface (plain stand-in): hands a result to a listener.
 */
package com.google.android.gms.common.api.internal;

public interface l {
    void l(Object listener);
}
