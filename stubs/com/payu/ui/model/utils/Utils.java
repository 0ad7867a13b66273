/*
 * Stand-in for an outside payment SDK's UI helpers: the input checks, and the standing-instruction
 * (recurring payment) parameters of the current payment, if any.
 */
package com.payu.ui.model.utils;

public final class Utils {
    public static final Utils INSTANCE = new Utils();
    private Object siParams;

    private Utils() {
    }

    public Object getSIParams() {
        return siParams;
    }

    public void setSIParams(Object siParams) {
        this.siParams = siParams;
    }

    /** An Indian mobile number: ten digits, the first 6 to 9. */
    public boolean isValidPhoneNumber(String text) {
        return text.matches("[6-9][0-9]{9}");
    }

    /** Digits only. */
    public boolean isValidNumber(String text) {
        return text.matches("[0-9]+");
    }

    /** A four-digit wallet PIN. */
    public boolean isValidMPin$one_payu_ui_sdk_android_release(String text) {
        return text.matches("[0-9]{4}");
    }
}
