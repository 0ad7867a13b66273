/*
 * Stand-in for an outside payment SDK's pay-later option: whether the payer is eligible, or null
 * while that is unknown.
 */
package com.payu.base.models;

public class BnplOption extends PaymentOption {
    private final Boolean eligible;

    public BnplOption(Boolean eligible) {
        this.eligible = eligible;
    }

    public Boolean isEligible() {
        return eligible;
    }
}
