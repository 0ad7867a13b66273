/*
 * Stand-in for an outside UI library's input layout: it holds a field and shows an error text
 * while its error is enabled.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        super(context);
    }

    public void setError(CharSequence error) {
        errorEnabled |= error != null && error.length() > 0;
        this.error = errorEnabled ? error : null;
    }

    public CharSequence getError() {
        return error;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
    }
}
