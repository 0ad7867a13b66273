/*
 * Stand-in for an outside payment SDK's wallet PIN screen: the PIN field, its error text A and the
 * button w.
 */
package com.payu.ui.view.fragments.olw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.R0;
import androidx.fragment.app.Fragment;

public class g extends Fragment {
    public EditText pinField;
    public TextView A;
    public Button w;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        pinField = new EditText(requireContext());
        A = new TextView(requireContext());
        w = new Button(requireContext());
        layout.addView(pinField);
        layout.addView(A);
        layout.addView(w);
        pinField.addTextChangedListener(new R0(this, 7));
        return layout;
    }
}
