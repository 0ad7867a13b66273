/*
 * Holds the string keys and values that tag the OTP assist analytics events: the event fields, the
 * flow taken (native, issuer URL, ACS template or fallback) and the OTP submit and resend actions.
 */
package com.payu.otpassist.utils;

/** Keys and values of the OTP assist analytics events. */
public final class Constants {
    public static final String EVENT_KEY = "event_key";
    public static final String VALUE = "event_value";
    public static final String TIMESTAMP = "ts";
    public static final String VERSION_CODE = "version_code";
    public static final String PAYMENT_OPTION = "payment_option";
    public static final String NATIVE_FLOW = "native_flow";
    public static final String WEB_FLOW_THROUGH_ISSUER_URL = "web_flow_issuer_url";
    public static final String WEB_FLOW_THROUGH_ACS_TEMPLATE = "web_flow_acs_template";
    public static final String OTP_ASSIST_SHOULD_HANDLE_FALLBACK = "should_handle_fallback";
    public static final String OTP_SUBMIT_MANUALLY = "otp_submit_manual";
    public static final String OTP_SUBMIT_AUTO = "otp_submit_auto";
    public static final String OTP_RESEND = "otp_resend";

    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder of
     * constants.
     */
    private Constants() {
    }
}
