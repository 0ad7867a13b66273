package com.payu.otpassist.apis;

import com.payu.otpassist.network.PayUAsyncTaskResponse;

/** State of the OTP assist flow shared by its screens. */
public final class OtpAssistState {
    /** Takes the answers of requests made for the payment in progress (resend, for one). */
    public static PayUAsyncTaskResponse activeResponder;
    /** When the flow last handed the payment to a web page or the host (0 before that). */
    public static long metaDataCapturedAt;

    private OtpAssistState() {
    }

    public static void captureMetaData() {
        metaDataCapturedAt = System.currentTimeMillis();
    }
}
