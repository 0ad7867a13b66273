/*
 * Stand-in for the UPI module's shared UI-thread runnable; only kind 14 is used: the GPay bridge's
 * timer ran out, so the bridge hands on the result it holds and its screen closes.
 */
package com.payu.upisdk.upi;

import com.payu.gpay.intent.GPayJsBridge;
import com.payu.gpay.intent.TimeoutTimer;

public final class UpiRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public UpiRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14)
            ((GPayJsBridge) ((TimeoutTimer) owner).target).finishWithResult();
    }
}
