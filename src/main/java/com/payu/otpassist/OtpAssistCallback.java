package com.payu.otpassist;

import com.payu.otpassist.models.PayUAcsRequest;

/** What the host app gives the OTP assist flow (through c.b_2) to hear how the payment goes. */
public interface OtpAssistCallback {
    void onPaymentInitiate(String response);

    void onPaymentSuccess(Object response, String result);

    void onPaymentFailure(Object response, String result);

    void onError(String errorCode, String errorMessage);

    /** TRUE when the host shows the issuer page or ACS template itself; anything else ends the flow. */
    Boolean shouldHandleFallback(PayUAcsRequest request);
}
