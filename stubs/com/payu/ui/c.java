/*
 * Stand-in for an outside payment SDK's shrunk drawable resource class: each field holds the id of
 * the app's resource of that name.
 */
package com.payu.ui;

public final class c {
    public static int payu_rounded_corner_image_for_edittext = com.mellalix.payment.kit.R.drawable.payu_rounded_corner_image_for_edittext;
}
