/*
 * Stand-in for an outside payment library's option picker dialog: a search field filters the
 * options a into the list of adapter g, and f confirms the pick.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.R0;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.ArrayList;

public class k extends Dialog {
    public final ArrayList<PaymentOption> a;
    public final h g;
    public final Button f;
    public final EditText searchField;

    public k(Context context, ArrayList<PaymentOption> options) {
        super(context);
        a = options;
        g = new h(context, new ArrayList<>(options));
        searchField = new EditText(context);
        ListView list = new ListView(context);
        list.setAdapter(g);
        f = new Button(context);
        f.setEnabled(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchField);
        layout.addView(list);
        layout.addView(f);
        setContentView(layout);
        searchField.addTextChangedListener(new R0(this, 1));
    }
}
