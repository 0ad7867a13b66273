package com.payu.otpassist.models;

/** The issuer page or ACS template that the host is asked to show when no native OTP screen can be used. */
public class PayUAcsRequest {
    private String issuerUrl;
    private String issuerPostData;
    private String acsTemplate;

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public void setIssuerPostData(String issuerPostData) {
        this.issuerPostData = issuerPostData;
    }

    public void setAcsTemplate(String acsTemplate) {
        this.acsTemplate = acsTemplate;
    }
}
