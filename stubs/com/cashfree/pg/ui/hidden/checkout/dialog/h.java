/*
 * Stand-in for an outside payment library's option list adapter: it shows the options in b, and d
 * is the option picked.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.ArrayList;

public class h extends ArrayAdapter<PaymentOption> {
    public final ArrayList<PaymentOption> b;
    public PaymentOption d;

    public h(Context context, ArrayList<PaymentOption> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.b = items;
    }
}
