/*
 * Stand-in for the UPI module's page bridge: its screen, its pending result and the callback that
 * gets it.
 */
package com.payu.upisdk.upi;

import android.app.Activity;
import android.webkit.ValueCallback;

public class UpiJsBridge {
    public Activity activity;
    public String result;
    public ValueCallback<String> callback;
}
