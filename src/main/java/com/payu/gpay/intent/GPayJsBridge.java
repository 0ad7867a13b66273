/*
 * Receives JavaScript calls from a WebView and turns them into analytics events and UI-thread work
 * on the held activity. onPayuSuccess and onPayuFailure record the outcome in success and
 * responseData, log an event and start a type 0 TimeoutTimer. onSuccess and onFailure store the
 * payload in result and call finishWithResult, which cancels that timer. The caller sets activity
 * and analytics.
 */
package com.payu.gpay.intent;

import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import com.payu.gpay.GPayResponseActivity;
import com.payu.gpay.utils.GPayLogger;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.socket.SocketRunnable;

import org.slf4j.helpers.m;

public final class GPayJsBridge {
    public GPayResponseActivity activity;
    public PayUAnalytics analytics;
    public String responseData= null;
    /**
     * Stays null until onPayuSuccess sets it true, or onPayuFailure with an activity sets it
     * false.
     */
    public Boolean success=null;
    public String result=null;
    public CountDownTimer timer=null;


    public final void logResult(String logStatus)
    {
        try {
            // A blank or whitespace-only status logs nothing, and a null status throws on trim,
            // which the outer catch swallows.
            if (logStatus.trim().equalsIgnoreCase(""))
            {
            }else       if(activity!=null)
            {
                try {

                    if(!activity.isFinishing() && !activity.isDestroyed())
                        analytics.log(m.d(activity.getApplicationContext(), "trxn_status_gpay_sdk", logStatus.toLowerCase(), null, null, "info"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    @JavascriptInterface
    public void onPayuSuccess(String response)
    {
        GPayLogger.log("Javascript onPayuSuccess "+response);
        success=true;
        logResult("success_transaction");
        responseData=response;
        GPayLogger.log("onPayUSucess "+response);

        // The two-argument constructor treats 0 as the type, not a duration, so this timer runs
        // 100000 ms and then calls finishGPayBridge.
        timer = new TimeoutTimer(this,0);
        timer.start();
    }

    @JavascriptInterface
    public void onPayuFailure(String response)
    {
        GPayLogger.log("Javascript onPayuFailure Result "+ response);
        // Without an activity, only the timer starts, and success and responseData keep their
        // earlier values.
        if(this.activity!=null) {
            logResult("failure_transaction");
            success=false;
            responseData=response;
        }
        timer = new TimeoutTimer(this,0);
        timer.start();
    }

    @JavascriptInterface
    public void onSuccess(String response){

        GPayLogger.log("Javascript onSuccess "+response);
        result=response;
        finishWithResult();
    }

    @JavascriptInterface
    public void onFailure(String response){
        GPayLogger.log("Javascript onFailure Result " + response);
        result=response;
        finishWithResult();
    }

    @JavascriptInterface
    public void onSuccess(){
        GPayLogger.log("Javascript onSuccess ");
        // Each no-argument form forwards an empty string to its one-argument form.
        onSuccess("");
    }
    @JavascriptInterface
    public void onCancel(){

        GPayLogger.log("Javascript onCancel ");
        onCancel("");
    }


    @JavascriptInterface
    public void onCancel(String response) {
        GPayLogger.log("Javascript onCancel " + response);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new SocketRunnable(27, this, response ));
        }
    }

    public final void finishWithResult()
    {
        // Cancelling stops a running timer from reaching onFinish, so the timer's finish path does
        // not run after this one.
        if(timer!=null)
            timer.cancel();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Methods marked @JavascriptInterface are called off the main thread, so UI work is
            // posted with runOnUiThread.
            activity.runOnUiThread(new com.payu.otpassist.javascriptinterface.WebInterfaceRunnable(this, 24));
        }

    }


}
