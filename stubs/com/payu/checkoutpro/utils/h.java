/*
 * Stand-in for a shrunk class of an outside module: holds the shared messaging holder that F reads.
 */
package com.payu.checkoutpro.utils;

public final class h {
    public static com.google.firebase.messaging.v a_3;
}
