/*
 * Stand-in for a shrunk class of an outside module: a global switch that F reads (false unless set).
 */
package com.payu.checkoutpro.utils;

public final class l {
    public static boolean h_2;
}
