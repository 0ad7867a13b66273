package com.payu.otpassist;

/** The host app's settings for the OTP assist flow, handed over through c.c_2. */
public class OtpAssistConfig {
    /** The payment URL: the payment string is posted here; "<paymentUrl><referenceId>/paytxn" cancels. */
    public String paymentUrl;
    public boolean isSdkLessFlow;
    public boolean shouldShowSecureWebView;
    public boolean shouldVibrateAfterPaymentSuccess;
}
