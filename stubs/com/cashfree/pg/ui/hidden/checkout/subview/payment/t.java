/*
 * Stand-in for an outside payment library's UPI ID view: the VPA field inside layout q, and the pay
 * button u, which carries the UPI collect request as its tag.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.R0;

import com.google.android.material.textfield.TextInputLayout;

public class t extends LinearLayout {
    public final EditText vpaField;
    public final TextInputLayout q;
    public final Button u;

    public t(Context context) {
        super(context);
        vpaField = new EditText(context);
        q = new TextInputLayout(context);
        u = new Button(context);
        q.addView(vpaField);
        addView(q);
        addView(u);
        vpaField.addTextChangedListener(new R0(this, 3));
    }
}
