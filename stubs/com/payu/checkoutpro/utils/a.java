/*
 * Stand-in for a shrunk Runnable of an outside module that does one of several jobs chosen by its
 * kind. Kind 6: hands a text to the OTP assist view model on the main thread as the OTP entered.
 */
package com.payu.checkoutpro.utils;

import com.payu.otpassist.viewmodel.OtpAssistViewModel;

public final class a implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public a(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((OtpAssistViewModel) target).getOtpEntered().setValue((String) value);
        }
    }
}
