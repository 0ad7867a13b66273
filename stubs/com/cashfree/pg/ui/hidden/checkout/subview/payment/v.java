/*
 * Stand-in for an outside payment library's second phone number view: field u inside layout v, and
 * the pay button x, which carries its payment as a tag.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.R0;

import com.google.android.material.textfield.TextInputLayout;

public class v extends LinearLayout {
    public final EditText u;
    public final TextInputLayout v;
    public final Button x;

    public v(Context context) {
        super(context);
        u = new EditText(context);
        v = new TextInputLayout(context);
        x = new Button(context);
        v.addView(u);
        addView(v);
        addView(x);
        u.addTextChangedListener(new R0(this, 4));
    }
}
