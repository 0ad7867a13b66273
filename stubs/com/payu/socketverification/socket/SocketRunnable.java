/*
 * Stand-in for the socket-verification module's shared UI-thread runnable; only kind 27 is used:
 * the GPay page cancelled, so the merchant gets a failure and the screen closes.
 */
package com.payu.socketverification.socket;

import com.payu.gpay.PayUGPayCallback;
import com.payu.gpay.intent.GPayJsBridge;
import com.payu.gpay.utils.GPayConfig;

public final class SocketRunnable implements Runnable {
    private final int kind;
    private final Object owner;
    private final String response;

    public SocketRunnable(int kind, Object owner, String response) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (kind == 27) {
            GPayJsBridge bridge = (GPayJsBridge) owner;
            PayUGPayCallback callback = GPayConfig.SINGLETON.getPayUGPayCallback();
            if (callback != null)
                callback.onPaymentFailure(bridge.responseData, response);
            bridge.activity.finish();
        }
    }
}
