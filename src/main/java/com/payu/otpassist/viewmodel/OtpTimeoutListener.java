package com.payu.otpassist.viewmodel;

/** What the end of each OtpTimer means for the OTP screen. */
public class OtpTimeoutListener {
    private final OtpAssistViewModel viewModel;

    public OtpTimeoutListener(OtpAssistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void onTimeout(int type) {
        if (type == 1) {
            // Cooldown over: the OTP may be sent again.
            viewModel.getResendEnabled().setValue(true);
        } else if (type == 2) {
            // The OTP was not entered in time.
            viewModel.getOtpFieldEnabled().setValue(false);
            viewModel.getTimeoutReached().setValue(true);
        } else if (type == 3 && viewModel.getSubmitting()) {
            // No answer to the submit yet: let the user submit again.
            viewModel.getSubmitProgressVisible().setValue(false);
            viewModel.getSubmitButtonEnabled().setValue(true);
        }
    }
}
