package com.payu.otpassist.models;

/** The server's answer to an OTP resend. */
public class ResendOtpResponse {
    public Result resendResult;

    public static class Result {
        public Details details;
    }

    public static class Details {
        public Integer retriesLeft;
    }
}
