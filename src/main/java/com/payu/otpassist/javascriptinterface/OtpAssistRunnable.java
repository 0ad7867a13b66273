package com.payu.otpassist.javascriptinterface;

/** UI-thread work of the OTP-assist web interface. */
public final class OtpAssistRunnable implements Runnable {
    private final PayUOtpAssistWebInterface webInterface;
    private final int kind;

    public OtpAssistRunnable(PayUOtpAssistWebInterface webInterface, int kind) {
        this.webInterface = webInterface;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) { // timeout: the pending result goes to the callback and the screen closes
            if (webInterface.callback != null)
                webInterface.callback.onReceiveValue(webInterface.result);
            webInterface.activity.finish();
        }
    }
}
