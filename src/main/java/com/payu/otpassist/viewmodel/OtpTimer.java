package com.payu.otpassist.viewmodel;

import android.os.CountDownTimer;

/** A timer of the OTP screen: type 1 resend cooldown, 2 OTP expiry, 3 wait for a submit answer. */
public class OtpTimer extends CountDownTimer {
    private final OtpAssistViewModel viewModel;
    private final int type;

    /** The resend cooldown and the submit wait last 30 s. */
    public OtpTimer(OtpAssistViewModel viewModel, int type) {
        this(viewModel, 30_000L, type);
    }

    public OtpTimer(OtpAssistViewModel viewModel, long millis, int type) {
        super(millis, 1000);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        viewModel.getTimeoutListener().onTimeout(type);
    }
}
