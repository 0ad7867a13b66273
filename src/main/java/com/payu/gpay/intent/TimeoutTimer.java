/*
 * Runs a countdown that ticks once a second for several kinds of owner, with type choosing which
 * class target is cast to and what onTick and onFinish do. Types 0, 1 and 2 ignore ticks and, at
 * finish, post a runnable to the owner's activity if it is still alive. Type 3 writes the whole
 * seconds left into a CountdownViewModel on each tick and, at finish, sets 0 and marks the timer
 * stopped. Any other type ignores ticks and at finish treats target as a UpiJsBridge. A target
 * whose class does not match its type throws ClassCastException when cast.
 */
package com.payu.gpay.intent;

import android.os.CountDownTimer;

import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface;
import com.payu.ui.viewmodel.CountdownViewModel;

public final class TimeoutTimer extends CountDownTimer {

    // Selects which kind of owner the target is and what happens on tick and finish.
    public final int type;
    /**
     * Typed as Object and cast to the owner's class inside each handler.
     */
    public final Object target;

    public TimeoutTimer(Object target, long millis, int type) {
        // The 1000 ms interval gives one onTick per second, while millis sets the total length.
        super(millis, 1000);
        this.type = type;
        this.target = target;
    }

    public TimeoutTimer(Object target, int type) {
        // Fixed at 100000 ms, which is 100 seconds.
        super(100000, 1000);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTick(long millis) {
        switch (this.type)
        {
            // Types outside 0 to 3 match no case, so their ticks do nothing.
            case 0:
                this.tickGPayBridge(millis);
                break;
            case 1:
                this.tickOtpAssist(millis);
                break;
            case 2:
                this.tickPhonePe(millis);
                break;
            case 3:
                this.tickCountdown(millis);
        }
    }

    @Override
    public final void onFinish()
    {
        switch (this.type)
        {
            case 0:
                this.finishGPayBridge();
                break;
            case 1:
                this.finishOtpAssist();
                break;
            case 2:
                this.finishPhonePe();
                break;
            case 3:
                this.finishCountdown();
                break;
            // Taken by any type outside 0 to 3, for example 4.
            default:
                this.finishUpi();
        }
    }

    private void tickGPayBridge(long millis) {
    }

    private void finishGPayBridge() {
        GPayJsBridge bridge = (GPayJsBridge) this.target;
        // The liveness check keeps a runnable from being posted to an activity that is finishing
        // or destroyed.
        if (bridge.activity != null && !bridge.activity.isFinishing() && !bridge.activity.isDestroyed()) {
            bridge.activity.runOnUiThread(new com.payu.upisdk.upi.UpiRunnable(this, 14));
        }
    }

    private void tickOtpAssist(long millis) {
    }

    private void finishOtpAssist() {
        PayUOtpAssistWebInterface webInterface = (PayUOtpAssistWebInterface) this.target;
        if (webInterface.activity != null && !webInterface.activity.isFinishing() && !webInterface.activity.isDestroyed()) {
            webInterface.activity.runOnUiThread(new com.payu.otpassist.javascriptinterface.OtpAssistRunnable(webInterface, 1));
        }
    }

    private void tickPhonePe(long millis) {
    }

    private void finishPhonePe() {
        com.payu.phonepe.javascript.PhonePeJavascriptInterface phonePeJs = (com.payu.phonepe.javascript.PhonePeJavascriptInterface) this.target;
        if (phonePeJs.activity != null && !phonePeJs.activity.isFinishing() && !phonePeJs.activity.isDestroyed()) {
            phonePeJs.activity.runOnUiThread(new com.payu.otpassist.javascriptinterface.WebInterfaceRunnable(this, 25));
        }
    }

    /**
     * Integer division drops the fraction, so 59500 ms left shows as 59.
     */
    private void tickCountdown(long millis) {
        ((CountdownViewModel) this.target).secondsLeft.setValue((int)(millis / 1000));
    }

    private void finishCountdown() {
        CountdownViewModel viewModel = (CountdownViewModel) this.target;
        // CountDownTimer does not tick at zero, so 0 is set here.
        viewModel.secondsLeft.setValue(0);
        viewModel.timerRunning.setValue(Boolean.FALSE);
    }

    private void finishUpi() {
        com.payu.upisdk.upi.UpiJsBridge upiBridge = (com.payu.upisdk.upi.UpiJsBridge) this.target;
        if (upiBridge.activity != null && !upiBridge.activity.isFinishing() && !upiBridge.activity.isDestroyed()) {
            upiBridge.activity.runOnUiThread(new com.payu.socketverification.socketclient.engineio.client.transports.TransportRunnable(this, 3));
        }
    }
}
