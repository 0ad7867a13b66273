/*
 * Stand-in for an outside payment SDK's contact input view: field s takes a phone number or an
 * email address (L checks the latter), g_2 goes on, and y or z (as A says) keeps the text.
 */
package com.payu.ui.view.customViews;

import android.content.Context;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.R0;

import java.util.regex.Pattern;

public class d extends LinearLayout {
    public final EditText s;
    public final Button g_2;
    public final Pattern L = Patterns.EMAIL_ADDRESS;
    public boolean A;
    public String y;
    public String z;

    public d(Context context) {
        super(context);
        s = new EditText(context);
        g_2 = new Button(context);
        addView(s);
        addView(g_2);
        s.addTextChangedListener(new R0(this, 5));
    }
}
