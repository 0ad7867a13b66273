/*
 * Stand-in for an outside payment library's payment request that a pay button carries as its tag.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import com.cashfree.pg.core.api.state.PaymentMode;

public class s {
    public final PaymentMode mode;
    public final String vpa;
    public final String app;
    public final String name;

    public s(PaymentMode mode, String vpa, String app, String name) {
        this.mode = mode;
        this.vpa = vpa;
        this.app = app;
        this.name = name;
    }
}
