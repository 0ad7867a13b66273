/*
 * Stand-in for an outside payment SDK's payment details view model: the live flags, texts and
 * caret position that its screen observes, the payment step and type, and the UPI handles it
 * suggests (a0 all, b0 those that match the text typed so far).
 */
package com.payu.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.ui.model.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class o extends ViewModel {
    public final Context S;
    // G enables the pay button; d0 shows the handle suggestions.
    public final MutableLiveData<Boolean> F = new MutableLiveData<>();
    public final MutableLiveData<Boolean> G = new MutableLiveData<>();
    public final MutableLiveData<Boolean> I = new MutableLiveData<>();
    public final MutableLiveData<Boolean> J = new MutableLiveData<>();
    public final MutableLiveData<Boolean> O = new MutableLiveData<>();
    public final MutableLiveData<Boolean> V = new MutableLiveData<>();
    public final MutableLiveData<Boolean> d0 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> h0 = new MutableLiveData<>();
    public final MutableLiveData<String> M = new MutableLiveData<>();
    public final MutableLiveData<String> W = new MutableLiveData<>();
    // N: a hint color id. e0: the caret position of the field.
    public final MutableLiveData<Integer> N = new MutableLiveData<>();
    public final MutableLiveData<Integer> e0 = new MutableLiveData<>();
    public final ArrayList<String> a0;
    public final ArrayList<String> b0;
    public PaymentFlowState w;
    public PaymentType v_2;
    public ArrayList<PaymentOption> x;
    public PaymentOption u;
    public String Z;
    public boolean g0;

    public o(Context context, List<String> handles) {
        S = context;
        a0 = new ArrayList<>(handles);
        b0 = new ArrayList<>(handles);
    }

    /** EMI or pay later: the pay button is on for an eligible option and a valid phone number. */
    public void i(PaymentOption option, String phone, boolean eligible) {
        G.setValue(eligible && Utils.INSTANCE.isValidPhoneNumber(phone));
    }

    /** The typed handle is one of the suggestions: it is picked, and the suggestions close. */
    public void m(String vpa) {
        d0.setValue(Boolean.FALSE);
    }
}
