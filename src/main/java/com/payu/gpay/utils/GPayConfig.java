package com.payu.gpay.utils;

import android.view.View;

import com.payu.gpay.PayUGPayCallback;

/** Holds what the merchant sets for GPay: the callback and an optional progress dialog view. */
public enum GPayConfig {
    SINGLETON;

    private PayUGPayCallback payUGPayCallback;
    private View payUCustomDialogView;

    public PayUGPayCallback getPayUGPayCallback() {
        return payUGPayCallback;
    }

    public void setPayUGPayCallback(PayUGPayCallback payUGPayCallback) {
        this.payUGPayCallback = payUGPayCallback;
    }

    public View getPayUCustomDialogView() {
        return payUCustomDialogView;
    }

    public void setPayUCustomDialogView(View payUCustomDialogView) {
        this.payUCustomDialogView = payUCustomDialogView;
    }
}
