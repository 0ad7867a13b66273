package com.payu.gpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payu.gpay.intent.GPayIntentHandler;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

import java.lang.ref.WeakReference;

import org.slf4j.helpers.m;

/**
 * The screen of a GPay UPI payment. It starts the UPI app (request 103) with the intent string it
 * is given and hands the app's answer to GPayIntentHandler.verifyTransaction.
 * Extras: "upiIntent" (upi://pay?...), "verifyUrl", "txnParams" (key=...&txnid=...).
 */
public class GPayResponseActivity extends Activity {
    public final GPayIntentHandler handler = new GPayIntentHandler();
    public final GPayParams params = new GPayParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.activityRef = new WeakReference<>(this);
        handler.analytics = new PayUAnalytics();
        handler.txnParams = getIntent().getStringExtra("txnParams");
        params.verifyUrls = getIntent().getStringExtra("verifyUrl");
        if (savedInstanceState == null)
            handler.launchUpiIntent(new Intent(Intent.ACTION_VIEW), new StringBuilder(getIntent().getStringExtra("upiIntent")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 103)
            return;
        // The UPI app answers with "response": txnId=...&responseCode=...&Status=SUCCESS|FAILURE&txnRef=...
        String response = data == null ? null : data.getStringExtra("response");
        String action = response == null ? "cancel"
                : "SUCCESS".equalsIgnoreCase(m.q(response).get("Status")) ? "success" : "fail";
        handler.verifyTransaction(action, response, this, params, "UPI");
    }
}
