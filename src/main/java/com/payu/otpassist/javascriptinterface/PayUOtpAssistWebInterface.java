package com.payu.otpassist.javascriptinterface;

import android.app.Activity;
import android.webkit.ValueCallback;

/** The OTP-assist page's interface: its screen, its pending result and the callback that gets it. */
public class PayUOtpAssistWebInterface {
    public Activity activity;
    public String result;
    public ValueCallback<String> callback;
}
