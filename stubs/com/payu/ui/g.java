/*
 * Stand-in for an outside payment SDK's shrunk string resource class: each field holds the id of
 * the app's resource of that name.
 */
package com.payu.ui;

public final class g {
    public static int payu_vpa_supported_text = com.mellalix.payment.kit.R.string.payu_vpa_supported_text;
}
