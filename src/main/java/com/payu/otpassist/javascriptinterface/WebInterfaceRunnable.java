package com.payu.otpassist.javascriptinterface;

import com.payu.gpay.PayUGPayCallback;
import com.payu.gpay.intent.GPayJsBridge;
import com.payu.gpay.intent.TimeoutTimer;
import com.payu.gpay.utils.GPayConfig;
import com.payu.phonepe.javascript.PhonePeJavascriptInterface;

/** UI-thread work of the web interfaces: each kind hands its owner's result on and closes the screen. */
public final class WebInterfaceRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public WebInterfaceRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: { // GPayJsBridge: the PayU response and the page's result go to the merchant
                GPayJsBridge bridge = (GPayJsBridge) owner;
                PayUGPayCallback callback = GPayConfig.SINGLETON.getPayUGPayCallback();
                if (callback != null) {
                    if (Boolean.TRUE.equals(bridge.success))
                        callback.onPaymentSuccess(bridge.responseData, bridge.result);
                    else
                        callback.onPaymentFailure(bridge.responseData, bridge.result);
                }
                bridge.activity.finish();
                break;
            }
            case 25: { // PhonePe interface timeout
                PhonePeJavascriptInterface phonePeJs = (PhonePeJavascriptInterface) ((TimeoutTimer) owner).target;
                if (phonePeJs.callback != null)
                    phonePeJs.callback.onReceiveValue(phonePeJs.result);
                phonePeJs.activity.finish();
                break;
            }
        }
    }
}
