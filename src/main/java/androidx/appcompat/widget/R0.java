/*
 * Implements TextWatcher for several owners. Kind 0 is a search view and kind 1 a payment option
 * list filtered by text. Kinds 2 and 4 are phone fields that trim a pasted prefix and cap input at
 * ten characters, kind 3 a UPI address field, and kind 5 a validated input view. Kind 6 is a
 * payment fragment whose view model tracks validity and UPI handle suggestions, and any other kind
 * is a PIN fragment. Kind 6 depends on Android calling beforeTextChanged before afterTextChanged,
 * because the text saved first is compared afterwards.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.payu.base.models.BnplOption;
import com.payu.base.models.EMIOption;
import com.payu.base.models.InternalConfig;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.model.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * One TextWatcher shared by several fields. kind picks the case, and owner is cast to that case's
 * owner type. A mismatched pair throws ClassCastException.
 */
public final class R0 implements TextWatcher {
    // Selects which watcher behaviour this instance provides.
    public final int kind;
    /**
     * Fixed at construction. Every callback casts it again to the type its kind expects.
     */
    public final Object owner;

    public R0(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void a(Editable editable) {
    }

    private final void b(Editable editable) {
    }

    private final void c(Editable editable) {
    }

    private final void d(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void e(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void f(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void g(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void h(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void i(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void j(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void k(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void l(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void m(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 and 3 and unlisted kinds do nothing after a change.
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                // First clears the adapter's d and disables f. Options are then kept by a
                // case-insensitive substring test, in the default locale, on each option's display
                // text or nick. For example, query "ba" keeps an option displayed as "Bank A". An
                // empty query keeps every option, since every string contains "".
                com.cashfree.pg.ui.hidden.checkout.dialog.k dialog = (com.cashfree.pg.ui.hidden.checkout.dialog.k) this.owner;
                com.cashfree.pg.ui.hidden.checkout.dialog.h adapter = dialog.g;
                adapter.d = null;
                dialog.f.setEnabled(false);
                String query = editable.toString();
                ArrayList matches = new ArrayList();
                for (PaymentOption paymentOption : (ArrayList<PaymentOption>) dialog.a) {
                    if (paymentOption.getDisplay().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) || paymentOption.getNick().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                        matches.add(paymentOption);
                    }
                }
                // b is refilled in place rather than replaced, so the adapter keeps the same list
                // object when notifyDataSetChanged redraws it.
                ArrayList items = adapter.b;
                items.clear();
                items.addAll(matches);
                adapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                String input = editable.toString();
                com.cashfree.pg.ui.hidden.checkout.subview.payment.o paymentView = (com.cashfree.pg.ui.hidden.checkout.subview.payment.o) this.owner;
                // Drops a +91 or leading 0 prefix, or else cuts the number to ten digits.
                String phoneNumber;
                // Example: 13 characters made of "+91" and ten digits become the ten digits, and
                // 11 characters starting with 0 lose the 0. Twelve characters starting with
                // anything else keep their first 10. Text of 10 or fewer characters is left alone.
                // A prefix cut can still leave more than 10 characters: 15 characters starting
                // with "+91" leave 12.
                if (input.length() > 10) {
                    if (input.startsWith("+91")) {
                        phoneNumber = input.substring(3);
                    } else if (input.startsWith("0")) {
                        phoneNumber = input.substring(1);
                    } else {
                        phoneNumber = input.substring(0, 10);
                    }
                } else {
                    phoneNumber = null;
                }
                if (phoneNumber != null) {
                    paymentView.t.setText(phoneNumber);
                }
                return;
            }
            case 3:
                return;
            case 4: {
                String input = editable.toString();
                com.cashfree.pg.ui.hidden.checkout.subview.payment.v paymentView = (com.cashfree.pg.ui.hidden.checkout.subview.payment.v) this.owner;
                String phoneNumber;
                // Same trimming as kind 2, but the result is written to u instead of t.
                if (input.length() > 10) {
                    if (input.startsWith("+91")) {
                        phoneNumber = input.substring(3);
                    } else if (input.startsWith("0")) {
                        phoneNumber = input.substring(1);
                    } else {
                        phoneNumber = input.substring(0, 10);
                    }
                } else {
                    phoneNumber = null;
                }
                if (phoneNumber != null) {
                    paymentView.u.setText(phoneNumber);
                }
                return;
            }
            case 5: {
                com.payu.ui.view.customViews.d inputView = (com.payu.ui.view.customViews.d) this.owner;
                // Numbers need at least 10 characters, and email text must fully match L. Any other
                // input type always enables g_2.
                if (inputView.s.getInputType() != InputType.TYPE_CLASS_NUMBER || String.valueOf(editable).length() >= 10) {
                    if (inputView.s.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                        ViewUtils.INSTANCE.enableView(inputView.g_2);
                    } else if (!inputView.L.matcher(inputView.s.getText().toString()).matches()) {
                        ViewUtils.INSTANCE.disableView(inputView.g_2);
                    } else {
                        ViewUtils.INSTANCE.enableView(inputView.g_2);
                    }
                } else {
                    // Example: a number field holding 9 characters disables g_2, whatever those
                    // characters are.
                    ViewUtils.INSTANCE.disableView(inputView.g_2);
                }
                // A decides whether y or z receives the text, so the view keeps two separate
                // values.
                if (inputView.A) {
                    inputView.y = inputView.s.getText().toString();
                } else {
                    inputView.z = inputView.s.getText().toString();
                }
                return;
            }
            case 6: {
                // If v is null, every view-model step is skipped and only the cursor step at the
                // end can act.
                com.payu.ui.view.fragments.w fragment = (com.payu.ui.view.fragments.w) this.owner;
                com.payu.ui.viewmodel.o viewModel = fragment.v;
                if (viewModel != null) {
                    String input = String.valueOf(editable);
                    // These resets run on every change before the state branches, so a flag that
                    // is not set again below keeps its reset value.
                    InternalConfig.INSTANCE.setPaymentOptionSelected(false);
                    viewModel.I.setValue(Boolean.FALSE);
                    viewModel.J.setValue(Boolean.TRUE);
                    viewModel.F.setValue(Boolean.FALSE);
                    viewModel.O.setValue(Boolean.FALSE);
                    // g0 is computed before Z is replaced, so it is false only on the first change
                    // after Z was null.
                    viewModel.g0 = viewModel.Z != null;
                    viewModel.Z = input;
                    PaymentFlowState paymentFlowState = viewModel.w;
                    PaymentState paymentState;
                    if (paymentFlowState != null) {
                        paymentState = paymentFlowState.getPaymentState();
                    } else {
                        paymentState = null;
                    }
                    // The values 1 to 4 come from the switch-map table, not from the enum ordinal.
                    // A null state becomes -1, which matches no branch.
                    int stateIndex = paymentState == null ? -1 : com.payu.ui.viewmodel.j.$SwitchMap$com$payu$base$models$PaymentState[paymentState.ordinal()];
                    if (stateIndex == 1) {
                        PaymentType paymentType = viewModel.v_2;
                        int typeIndex = paymentType == null ? -1 : com.payu.ui.viewmodel.j.$SwitchMap$com$payu$base$models$PaymentType[paymentType.ordinal()];
                        if (typeIndex == 1) {
                            // For type index 1, G is just the phone-number check on the text.
                            viewModel.G.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(input)));
                        } else if (typeIndex == 2) {
                            // The two sets after the inner block decide the final values. d0
                            // always ends false, and G ends as the phone-number check whatever the
                            // block set. V, W, F and h0 keep what the block gave them.
                            viewModel.J.setValue(Boolean.FALSE);
                            if (StringsKt.trim(input).toString().length() > 0) {
                                viewModel.W.setValue("");
                                viewModel.J.setValue(Boolean.FALSE);
                                viewModel.G.setValue(Boolean.valueOf(!StringsKt.contains(input, '@', false)));
                                viewModel.V.setValue(Boolean.valueOf(!StringsKt.contains(input, '@', false) && Utils.INSTANCE.isValidNumber(input)));
                                viewModel.d0.setValue(Boolean.FALSE);
                                if (Utils.INSTANCE.isValidPhoneNumber(input)) {
                                    viewModel.F.setValue(Boolean.TRUE);
                                    viewModel.h0.setValue(Boolean.TRUE);
                                }
                            } else {
                                viewModel.V.setValue(Boolean.FALSE);
                            }
                            viewModel.d0.setValue(Boolean.FALSE);
                            viewModel.G.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(input)));
                        } else if (typeIndex == 3) {
                            ArrayList options = viewModel.x;
                            // A non-null x must hold at least one element, because get(0) is
                            // called. A first element that is not an EMIOption skips the update.
                            com.payu.base.models.PaymentOption firstOption = options != null ? (com.payu.base.models.PaymentOption) options.get(0) : null;
                            EMIOption emiOption = firstOption instanceof EMIOption ? (EMIOption) firstOption : null;
                            if (emiOption != null) {
                                viewModel.i(emiOption, input, emiOption.isEligible());
                            }
                        } else if (typeIndex == 4) {
                            com.payu.base.models.PaymentOption selectedOption = viewModel.u;
                            // Nothing happens unless u is a BnplOption whose eligibility is not
                            // null.
                            BnplOption bnplOption = selectedOption instanceof BnplOption ? (BnplOption) selectedOption : null;
                            if (bnplOption != null) {
                                Boolean eligible = bnplOption.isEligible();
                                if (eligible != null) {
                                    viewModel.i(bnplOption, input, eligible);
                                }
                            }
                        }
                    } else if (stateIndex == 2) {
                        Context context = viewModel.S;
                        // With SI params present, G only needs non-blank text, and a fixed message
                        // and colour are shown. d0 follows whether the text contains '@'.
                        if (Utils.INSTANCE.getSIParams() != null) {
                            viewModel.G.setValue(Boolean.valueOf(StringsKt.trim(input).toString().length() > 0));
                            viewModel.M.setValue(context.getString(com.payu.ui.g.payu_vpa_supported_text));
                            viewModel.O.setValue(Boolean.TRUE);
                            viewModel.N.setValue(Integer.valueOf(com.payu.ui.a.payu_color_0065ff));
                            viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                        } else {
                            // Without SI params, the two sets after the block decide the result:
                            // d0 is whether the text has '@', and G is whether it is non-blank.
                            // Example: "abc" ends with G true, d0 false and J false.
                            viewModel.J.setValue(Boolean.FALSE);
                            if (StringsKt.trim(input).toString().length() > 0) {
                                viewModel.W.setValue("");
                                viewModel.J.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                                viewModel.G.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                                viewModel.V.setValue(Boolean.FALSE);
                                viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                            } else {
                                viewModel.V.setValue(Boolean.FALSE);
                            }
                            viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                            viewModel.G.setValue(Boolean.valueOf(StringsKt.trim(input).toString().length() > 0));
                        }
                    } else if (stateIndex == 3) {
                        Context context = viewModel.S;
                        Utils utils = Utils.INSTANCE;
                        if (utils.getSIParams() != null) {
                            viewModel.G.setValue(Boolean.valueOf(StringsKt.trim(input).toString().length() > 0));
                            viewModel.M.setValue(context.getString(com.payu.ui.g.payu_vpa_supported_text));
                            viewModel.O.setValue(Boolean.TRUE);
                            viewModel.N.setValue(Integer.valueOf(com.payu.ui.a.payu_color_0065ff));
                            viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                        } else {
                            // Same as the previous state's branch, except that V also tracks a
                            // plain valid number. A valid phone number also sets F and h0 to true.
                            viewModel.J.setValue(Boolean.FALSE);
                            if (StringsKt.trim(input).toString().length() > 0) {
                                viewModel.W.setValue("");
                                viewModel.J.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                                viewModel.G.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                                viewModel.V.setValue(Boolean.valueOf(!StringsKt.contains(input, '@', false) && utils.isValidNumber(input)));
                                viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                                if (utils.isValidPhoneNumber(input)) {
                                    viewModel.F.setValue(Boolean.TRUE);
                                    viewModel.h0.setValue(Boolean.TRUE);
                                }
                            } else {
                                viewModel.V.setValue(Boolean.FALSE);
                            }
                            viewModel.d0.setValue(Boolean.valueOf(StringsKt.contains(input, '@', false)));
                            viewModel.G.setValue(Boolean.valueOf(StringsKt.trim(input).toString().length() > 0));
                        }
                    } else if (stateIndex == 4) {
                        // For state index 4, J is cleared and F is the phone-number check.
                        viewModel.J.setValue(Boolean.FALSE);
                        viewModel.F.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(input)));
                    }
                }
                com.payu.ui.viewmodel.o typeViewModel = fragment.v;
                PaymentType mPaymentType;
                if (typeViewModel != null) {
                    mPaymentType = typeViewModel.v_2;
                } else {
                    mPaymentType = null;
                }
                if (mPaymentType == PaymentType.UPI) {
                    // On UPI, every change resets G's background and stroke colour before
                    // suggestions are computed.
                    View view = fragment.G;
                    if (view != null) {
                        view.setBackgroundResource(com.payu.ui.c.payu_rounded_corner_image_for_edittext);
                    }
                    ViewUtils.INSTANCE.updateStrokeColor(fragment.requireContext(), fragment.G, com.payu.ui.a.payu_color_338f9dbd);
                    com.payu.ui.viewmodel.o upiViewModel = fragment.v;
                    if (upiViewModel != null) {
                        // Suggests UPI handles that match the text after '@'.
                        String vpa = String.valueOf(editable);
                        String previousText = fragment.T;
                        // Index of the first '@'. The handle part taken from it includes the '@',
                        // so "name@ok" yields "@ok". Entries in a0 and b0 match only if they start
                        // with that text.
                        int substringStart = StringsKt.indexOf(vpa, '@', 0, false);
                        if (StringsKt.contains(vpa, "@", false)) {
                            ArrayList<String> suggestions = new ArrayList<>();
                            int atIndex = StringsKt.indexOf(vpa, '@', 0, false);
                            boolean hasAt = StringsKt.contains(vpa, "@", false);
                            ArrayList<String> handles = upiViewModel.b0;
                            if (hasAt) {
                                String handlePart = vpa.substring(atIndex);
                                // If the text did not get shorter and still starts with the
                                // previous text, the search narrows within b0. Otherwise it
                                // restarts from the full list a0.
                                if (vpa.length() >= previousText.length() && StringsKt.startsWith(vpa, previousText, false)) {
                                    // Example: going from "name@o" to "name@ok" searches b0, while
                                    // deleting back to "name@" searches a0 again.
                                    for (String handle : handles) {
                                        if (StringsKt.startsWith(handle, handlePart, false)) {
                                            suggestions.add(handle);
                                        }
                                    }
                                } else {
                                    for (String handle : (ArrayList<String>) upiViewModel.a0) {
                                        if (StringsKt.startsWith(handle, handlePart, false)) {
                                            suggestions.add(handle);
                                        }
                                    }
                                }
                            }
                            // Suggestions are gathered before b0 is cleared, because the narrowing
                            // loop reads b0. Afterwards b0 holds only these matches for the next
                            // change.
                            handles.clear();
                            handles.addAll(suggestions);
                            // d0 is true when at least one handle matched.
                            upiViewModel.d0.setValue(Boolean.valueOf(suggestions.size() > 0));
                            // When the typed handle equals a suggestion, m receives the full text.
                            // e0 gets the text's length if it grew from the previous text; for
                            // example, "name@o" to "name@ok" gives 7.
                            if (suggestions.contains(vpa.subSequence(substringStart, vpa.length()).toString())) {
                                upiViewModel.m(vpa);
                                if (vpa.subSequence(0, vpa.length() - 1).toString().equals(previousText) || StringsKt.startsWith(vpa, previousText, false)) {
                                    upiViewModel.e0.setValue(Integer.valueOf(vpa.length()));
                                }
                            }
                        }
                    }
                }
                String currentText = String.valueOf(editable);
                // The cursor moves to the end only when exactly one character was appended to the
                // text saved in T. For example, "ab" to "abc" puts it at 3. The empty check keeps
                // subSequence from getting an end of -1.
                if (currentText.length() != 0 && currentText.subSequence(0, currentText.length() - 1).toString().equals(fragment.T)) {
                    EditText queryField = fragment.I;
                    if (queryField != null) {
                        queryField.setSelection(currentText.length());
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 6 acts here. It saves the text as it was before the change into the fragment's
        // T, which afterTextChanged then compares against.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                ((com.payu.ui.view.fragments.w) this.owner).T = String.valueOf(charSequence);
                break;
            // Any kind value not listed does nothing here or in afterTextChanged, but onTextChanged
            // treats it as the PIN case.
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0: {
                SearchView searchView = (SearchView) this.owner;
                // The new text is stored into a0 in the same step, and x receives whether that
                // text is non-empty.
                boolean isEmpty = TextUtils.isEmpty(searchView.a0 = searchView.p.getText());
                searchView.x(!isEmpty);
                int visibility = View.GONE;
                // w is shown, and u hidden, only when V is set, O is clear and the text is empty.
                if (searchView.V && !searchView.O && isEmpty) {
                    searchView.u.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // K hears of a change only when the text differs from the last value in W. W is
                // updated afterwards on every call.
                if (searchView.K != null && !TextUtils.equals(charSequence, searchView.W)) {
                    searchView.K.onQueryTextChange(charSequence.toString());
                }
                searchView.W = charSequence.toString();
                return;
            }
            case 1:
                return;
            case 2: {
                com.cashfree.pg.ui.hidden.checkout.subview.payment.o phoneView = (com.cashfree.pg.ui.hidden.checkout.subview.payment.o) this.owner;
                // At exactly 10 characters, a 10-character length filter blocks further typing.
                // Any other length replaces all of t's filters with none. The error is then
                // cleared, and w is enabled only at 10 characters with a tag set.
                if (charSequence.length() == 10) {
                    phoneView.t.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    phoneView.t.setFilters(new InputFilter[0]);
                }
                phoneView.u.setError("");
                phoneView.u.setErrorEnabled(false);
                phoneView.w.setEnabled(charSequence.length() == 10 && phoneView.w.getTag() != null);
                return;
            }
            case 3: {
                // Each change clears the error and tags u with a fresh s for UPI collect that
                // carries the text. u is enabled only when c.m is false for the text and
                // ValidationUtil accepts it as a UPI address.
                String customerVpa = charSequence.toString();
                com.cashfree.pg.ui.hidden.checkout.subview.payment.t upiView = (com.cashfree.pg.ui.hidden.checkout.subview.payment.t) this.owner;
                upiView.q.setError("");
                upiView.q.setErrorEnabled(false);
                upiView.u.setTag(new com.cashfree.pg.ui.hidden.checkout.subview.payment.s(PaymentMode.UPI_COLLECT, customerVpa, null, "UPI"));
                upiView.u.setEnabled(!androidx.media3.common.audio.c.m(customerVpa) && ValidationUtil.isUpiVpaValid(customerVpa));
                return;
            }
            case 4: {
                // Same steps as kind 2, applied to the u, v and x views.
                com.cashfree.pg.ui.hidden.checkout.subview.payment.v phoneView = (com.cashfree.pg.ui.hidden.checkout.subview.payment.v) this.owner;
                if (charSequence.length() == 10) {
                    phoneView.u.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    phoneView.u.setFilters(new InputFilter[0]);
                }
                phoneView.v.setError("");
                phoneView.v.setErrorEnabled(false);
                phoneView.x.setEnabled(charSequence.length() == 10 && phoneView.x.getTag() != null);
                return;
            }
            // Kinds 5 and 6 act only in the other two callbacks.
            case 5:
            case 6:
                break;
            default: {
                com.payu.ui.view.fragments.olw.g pinFragment = (com.payu.ui.view.fragments.olw.g) this.owner;
                // A, when present, is cleared and hidden. w is enabled only while the text passes
                // the mPIN check.
                TextView errorText = pinFragment.A;
                if (errorText != null) {
                    errorText.setText("");
                }
                if (errorText != null) {
                    errorText.setVisibility(View.GONE);
                }
                if (Utils.INSTANCE.isValidMPin$one_payu_ui_sdk_android_release(String.valueOf(charSequence))) {
                    ViewUtils.INSTANCE.enableView(pinFragment.w);
                    break;
                }
                ViewUtils.INSTANCE.disableView(pinFragment.w);
                break;
            }
        }
    }
}
