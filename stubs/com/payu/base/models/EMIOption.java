/*
 * Stand-in for an outside payment SDK's EMI option: whether the payer is eligible.
 */
package com.payu.base.models;

public class EMIOption extends PaymentOption {
    private final boolean eligible;

    public EMIOption(boolean eligible) {
        this.eligible = eligible;
    }

    public boolean isEligible() {
        return eligible;
    }
}
