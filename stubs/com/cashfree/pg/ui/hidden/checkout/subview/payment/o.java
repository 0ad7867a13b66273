/*
 * Stand-in for an outside payment library's phone number view: field t inside layout u, and the
 * pay button w, which carries its payment as a tag.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.R0;

import com.google.android.material.textfield.TextInputLayout;

public class o extends LinearLayout {
    public final EditText t;
    public final TextInputLayout u;
    public final Button w;

    public o(Context context) {
        super(context);
        t = new EditText(context);
        u = new TextInputLayout(context);
        w = new Button(context);
        u.addView(t);
        addView(u);
        addView(w);
        t.addTextChangedListener(new R0(this, 2));
    }
}
