/*
 * Stand-in for an outside payment SDK's flow state: the step the payment is at.
 */
package com.payu.base.models;

public class PaymentFlowState {
    private final PaymentState paymentState;

    public PaymentFlowState(PaymentState paymentState) {
        this.paymentState = paymentState;
    }

    public PaymentState getPaymentState() {
        return paymentState;
    }
}
