/*
 * Stand-in for an outside payment SDK's payment details screen: field I inside its border G, the
 * view model v, and T, the text before the latest edit.
 */
package com.payu.ui.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.R0;
import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.o;

public class w extends Fragment {
    public o v;
    public String T;
    public View G;
    public EditText I;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout border = new LinearLayout(requireContext());
        I = new EditText(requireContext());
        border.addView(I);
        G = border;
        I.addTextChangedListener(new R0(this, 6));
        return border;
    }
}
