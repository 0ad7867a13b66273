package com.payu.otpassist.models;

/** The server's answer to an OTP submit. */
public class SubmitOtpResponse {
    public Result submitResult;

    public static class Result {
        public Status status;
        public String message;
    }

    public static class Status {
        public String transactionStatus;
        public Integer attemptsLeft;
    }
}
