package com.payu.gpay;

/** The merchant's parameters for a GPay payment; the verify URL gets the outcome of the UPI app. */
public class GPayParams {
    public String verifyUrls;
}
