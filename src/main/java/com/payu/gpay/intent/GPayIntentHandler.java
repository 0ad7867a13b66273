/*
 * Launches a UPI payment app by intent and then asks a verify URL whether the payment went
 * through, reporting the outcome through the callback held by the GPayConfig singleton.
 * verifyTransaction keeps the activity in activityRef, builds a form-encoded body and runs a
 * PayUNetworkAsyncTask named "VERIFY" with this object as its listener. The reply comes back in
 * onPayuNetworkAsyncTaskResponse, which decodes and parses it, logs an analytics event, calls
 * onPaymentSuccess or onPaymentFailure and then finishes the activity if it is still alive. The
 * caller sets txnParams and analytics, and they are read only on the reply path.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.payu.gpay.GPayParams;
import com.payu.gpay.GPayResponseActivity;
import com.payu.gpay.utils.GPayConfig;
import com.payu.gpay.utils.GPayLogger;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.helpers.m;

public final class GPayIntentHandler implements PayuNetworkAsyncTaskInterface {
    /**
     * A weak reference does not keep the activity from being garbage collected, so each use checks
     * get() for null, and most uses also check isFinishing and isDestroyed.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Passed to m.q, and the "key" and "txnid" entries of what it returns go into each analytics
     * event.
     */
    public String txnParams;

    /**
     * Rebuilt on every verifyTransaction call and sent as the body of the verify request.
     */
    public String postData;
    public PayUAnalytics analytics;

    /**
     * Starts the UPI app for a result with request code 103. If the activity is gone, the error
     * callback gets code 103 instead. If no app resolves the intent, the error callback gets code
     * 103 and the activity finishes.
     */
    public final void launchUpiIntent(Intent upiIntent, StringBuilder intentString) {
        // String.valueOf turns the builder's text into the URI string, and a null builder becomes
        // the text "null".
        upiIntent.setData(Uri.parse(String.valueOf(intentString)));


        if (activityRef == null || activityRef.get() == null) {
            if (GPayConfig.SINGLETON.getPayUGPayCallback() != null) {
                GPayConfig.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
            }
        } else {

            // resolveActivity returns null when no installed app handles the intent, and starting
            // it anyway would throw ActivityNotFoundException.
            if (upiIntent.resolveActivity(activityRef.get().getPackageManager()) != null) {
                // The app's answer arrives in the activity's onActivityResult under request code
                // 103.
                activityRef.get().startActivityForResult(upiIntent, 103);

            } else {
                if (GPayConfig.SINGLETON.getPayUGPayCallback() != null)
                    GPayConfig.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
                activityRef.get().finish();
            }
        }

    }

/**
 * Returns at once, sending nothing, when the activity is finishing or destroyed. action must not
 * be null, since equalsIgnoreCase is called on it.
 */
public final void verifyTransaction(String action, String data, GPayResponseActivity gpayResponseActivity, GPayParams gPayParams, String paymentMode) {
        if(gpayResponseActivity.isFinishing() || gpayResponseActivity.isDestroyed())
            return;

        // Replaces any earlier reference, so the reply finishes this activity.
        this.activityRef = new WeakReference<>(gpayResponseActivity);

        if(activityRef.get()!=null&&!activityRef.get().isFinishing()&&!activityRef.get().isDestroyed())
            m.g(activityRef.get(),GPayConfig.SINGLETON.getPayUCustomDialogView());


        // The match ignores case, so "CANCEL" gives cancelTxn, and any value other than cancel or
        // fail, "success" included, gives finish.
        if(action.equalsIgnoreCase("cancel"))
            action="cancelTxn";
        else if (action.equalsIgnoreCase("fail"))
            action="failTxn";
        else
            action = "finish";
    // For example, action "fail", data "x" and mode "UPI" give
    // "action=failTxn&failureReason=x&gpay_paymentType=UPI"; the reason is URL-encoded.
    postData = "action=" + action + "&failureReason="
                    + Uri.encode(data) + "&" + "gpay_paymentType=" + paymentMode;
    PayUNetworkAsyncTaskData taskData = new PayUNetworkAsyncTaskData();
    taskData.setHttpMethod("POST");
    taskData.setPostData(postData);
    taskData.setHttpMethod("POST");
    GPayLogger.log("Class Name: " + GPayIntentHandler.class.getCanonicalName()
            + "Verify Url "
            + gPayParams.verifyUrls);
    GPayLogger.log("Class Name: " + GPayIntentHandler.class.getCanonicalName()
            + "Verify Postdata "
            + postData);
    taskData.setUrl(gPayParams.verifyUrls);
    // The task name must match the "VERIFY" case in onPayuNetworkAsyncTaskResponse, or the reply
    // is ignored.
    PayUNetworkAsyncTask payUVerify = new PayUNetworkAsyncTask(this, "VERIFY");
        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of waiting
        // on the default serial executor.
        payUVerify.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskData);
}

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String response, String taskName){
        // A task name with no matching case does nothing.
        switch(taskName){
            case "VERIFY":
                if(activityRef != null && activityRef.get()!=null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    m.f(activityRef.get());
                }
                String result = null;

                // A null or empty reply skips decoding and parsing and goes straight to
                // onPaymentFailure with a null result.
                if (!TextUtils.isEmpty(response)) {
                    byte[] gpayVerifyResponse = null;
                    try {
                        // The reply is Base64 text. Invalid input leaves the result null, which
                        // ends as a failure.
                        gpayVerifyResponse = Base64.decode(response, Base64.DEFAULT);
                    } catch (IllegalArgumentException ignored) {
                    }

                    if (gpayVerifyResponse != null) {
                        // The bytes are decoded with the platform default charset.
                        result = new String(gpayVerifyResponse);
                        GPayLogger.log(result);
                    }
                    // Status starts as "failure" and changes only when the JSON has result.status.
                    // Only "success" counts as success, so {"result":{"status":"pending"}} reaches
                    // onPaymentFailure.
                    String status = "failure";
                    if (result == null || result.isEmpty())
                        status = "failure";
                    else
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("result")) {
                                JSONObject resultJsonObject = jsonObject.getJSONObject("result");
                                // "Status".toLowerCase() is "status", and the key lookup is
                                // case-sensitive, so a reply keyed "Status" leaves status as
                                // failure.
                                if (resultJsonObject.has("Status".toLowerCase()))
                                    status = resultJsonObject.getString("Status".toLowerCase());
                                else
                                    status = "failure";
                            } else {

                                status = "failure";
                            }
                        } catch (JSONException e) {
                            // Decoded text that is not JSON, such as "ok", lands here and counts
                            // as failure, but that text is still passed to onPaymentFailure.
                            e.printStackTrace();
                            status = "failure";
                        }
                    // The comparison ignores case, so "SUCCESS" also counts as success.
                    if (!status.equalsIgnoreCase("success")) {

                        GPayLogger.log("Status Failure PaymentHandler gpaysdk ");
                        // The analytics event is logged only while the activity is alive, but the
                        // callback below runs either way.
                        if(activityRef!=null && activityRef.get()!=null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                            analytics.log(m.d(activityRef.get().getApplicationContext(),"trxn_status_gpay_sdk","failure_transaction", m.q(txnParams).get("key"), m.q(txnParams).get("txnid"), "info"));

                        if (GPayConfig.SINGLETON.getPayUGPayCallback() != null)
                            GPayConfig.SINGLETON.getPayUGPayCallback().onPaymentFailure(result, null);
                    } else {



                        if(activityRef!=null && activityRef.get()!=null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                            analytics.log(m.d(activityRef.get().getApplicationContext(),"trxn_status_gpay_sdk","success_transaction", m.q(txnParams).get("key"), m.q(txnParams).get("txnid"), "info"));

                        if (GPayConfig.SINGLETON.getPayUGPayCallback() != null)
                            GPayConfig.SINGLETON.getPayUGPayCallback().onPaymentSuccess(result, null);
                    }

                } else {

                    // Logs the same failure event as the parsed-failure branch.
                    if(activityRef!=null && activityRef.get()!=null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                        analytics.log(m.d(activityRef.get().getApplicationContext(),"trxn_status_gpay_sdk","failure_transaction", m.q(txnParams).get("key"), m.q(txnParams).get("txnid"), "info"));

                    GPayLogger.log("Status Failure else PaymentHandler gpaysdk ");
                    if (GPayConfig.SINGLETON.getPayUGPayCallback() != null) {
                        GPayConfig.SINGLETON.getPayUGPayCallback().onPaymentFailure(null, null);
                    }
                }
                // Runs after the callback on every VERIFY path, so the callback fires before the
                // activity finishes.
                if(activityRef!=null && activityRef.get()!=null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                    activityRef.get().finish();
                return;
            // Only logs the reply. Nothing is decoded, no callback runs and the activity is not
            // finished.
            case "updateGpayStatus":
                GPayLogger.log(response);
        }
    }



}
