/*
 * Stand-in for an outside payment SDK's shrunk color resource class: each field holds the id of
 * the app's resource of that name.
 */
package com.payu.ui;

public final class a {
    public static int payu_color_0065ff = com.mellalix.payment.kit.R.color.payu_color_0065ff;
    public static int payu_color_338f9dbd = com.mellalix.payment.kit.R.color.payu_color_338f9dbd;
}
