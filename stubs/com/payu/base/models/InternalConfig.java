/*
 * Stand-in for an outside payment SDK's checkout settings object: whether a payment option is
 * selected.
 */
package com.payu.base.models;

public final class InternalConfig {
    public static final InternalConfig INSTANCE = new InternalConfig();
    private boolean paymentOptionSelected;

    private InternalConfig() {
    }

    public void setPaymentOptionSelected(boolean selected) {
        paymentOptionSelected = selected;
    }
}
