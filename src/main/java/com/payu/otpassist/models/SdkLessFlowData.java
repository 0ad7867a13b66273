package com.payu.otpassist.models;

/** The page the server gives for a flow without the native OTP screen. */
public class SdkLessFlowData {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
