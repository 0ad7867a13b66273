/*
 * Stand-in for the PhonePe module's page interface: its screen, its pending result and the
 * callback that gets it.
 */
package com.payu.phonepe.javascript;

import android.app.Activity;
import android.webkit.ValueCallback;

public class PhonePeJavascriptInterface {
    public Activity activity;
    public String result;
    public ValueCallback<String> callback;
}
