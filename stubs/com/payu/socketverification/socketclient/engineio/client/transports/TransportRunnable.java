/*
 * Stand-in for the socket client's shared UI-thread runnable; only kind 3 is used: the UPI bridge
 * timed out, so its pending result goes to its callback and its screen closes.
 */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.payu.gpay.intent.TimeoutTimer;
import com.payu.upisdk.upi.UpiJsBridge;

public final class TransportRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public TransportRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            UpiJsBridge bridge = (UpiJsBridge) ((TimeoutTimer) owner).target;
            if (bridge.callback != null)
                bridge.callback.onReceiveValue(bridge.result);
            bridge.activity.finish();
        }
    }
}
