/*
 * Stand-in for an outside payment library's input checks: the UPI VPA check.
 */
package com.cashfree.pg.core.hidden.utils;

import java.util.regex.Pattern;

public final class ValidationUtil {
    // A name of letters, digits, '.', '-' or '_', then '@' and a handle of letters and digits.
    private static final Pattern VPA = Pattern.compile("[A-Za-z0-9._-]{2,256}@[A-Za-z][A-Za-z0-9]{1,63}");

    private ValidationUtil() {
    }

    public static boolean isUpiVpaValid(String vpa) {
        return vpa != null && VPA.matcher(vpa).matches();
    }
}
