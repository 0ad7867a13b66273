package com.payu.gpay;

/** The merchant's callback for a GPay payment, set through GPayConfig.SINGLETON. */
public interface PayUGPayCallback {
    void onGpayErrorReceived(int errorCode, String description);

    void onPaymentSuccess(String payuResponse, String merchantResponse);

    void onPaymentFailure(String payuResponse, String merchantResponse);
}
