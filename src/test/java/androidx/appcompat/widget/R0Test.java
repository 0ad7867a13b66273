/*
 * Robolectric tests that drive several checkout input views and screens only through their text
 * fields, then assert on the button, error and flag state those views expose. Plain views are
 * built directly on the application context. Fragment screens are first attached to a real
 * activity by host so that their views exist. Input arrives either whole through setText or one
 * character at a time through type, and several tests depend on that difference. One test sets a
 * process-wide SI parameter on Utils, so clearSIParams resets it after every test.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.dialog.k;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.s;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.t;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.v;
import com.google.android.material.textfield.TextInputLayout;
import com.payu.base.models.BnplOption;
import com.payu.base.models.EMIOption;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.view.customViews.d;
import com.payu.ui.view.fragments.olw.g;
import com.payu.ui.view.fragments.w;
import com.payu.ui.viewmodel.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class R0Test {
    /**
     * Application context from Robolectric; views built on it are never attached to a window.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The static Utils value outlives a single test, so a failed assertion before the reset inside
     * paymentDetailsSetTheFlagsOfEachState would otherwise carry a non-null value into later
     * tests.
     */
    @After
    public void clearSIParams() {
        Utils.INSTANCE.setSIParams(null);
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment's views exist when this
     * returns and the test can type into them at once.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Appends one character per call so each keystroke reaches text watchers as its own edit;
     * setText would deliver the whole string as one change.
     */
    private static void type(EditText field, String chars) {
        for (char c : chars.toCharArray()) {
            field.getText().append(c);
        }
    }

    @Test
    public void searchQueryChangesAreReportedOnceAndUpdateTheButtons() {
        SearchView searchView = new SearchView(app);
        List<String> told = new ArrayList<>();
        // Collects every text the view hands to the lambda so the test can count them at the end.
        searchView.K = text -> told.add(text);
        searchView.V = true;
        searchView.p.setText("pay");
        assertEquals("pay", searchView.a0.toString());
        assertEquals(View.VISIBLE, searchView.u.getVisibility());
        assertEquals(View.GONE, searchView.w.getVisibility());
        // Setting the same text again must not add a second "pay" to the list, which is why the
        // final list holds it only once.
        searchView.p.setText("pay");
        searchView.p.setText("");
        assertEquals(View.GONE, searchView.u.getVisibility());
        assertEquals(View.VISIBLE, searchView.w.getVisibility());
        assertEquals(Arrays.asList("pay", ""), told);
    }

    @Test
    public void optionFilterMatchesDisplayOrNickAndClearsThePick() {
        PaymentOption hdfc = new PaymentOption("HDFC Bank", "hdfc");
        PaymentOption sbi = new PaymentOption("State Bank", "sbi");
        PaymentOption axis = new PaymentOption("Axis", "axis");
        // Three options: two contain "Bank" in their display name, and only one nickname contains
        // "sb".
        k dialog = new k(app, new ArrayList<>(Arrays.asList(hdfc, sbi, axis)));
        // The list is captured once; the assertSame at the end shows that filtering rewrites this
        // same list object rather than replacing it.
        ArrayList<PaymentOption> shown = dialog.g.b;
        dialog.g.d = axis;
        dialog.f.setEnabled(true);
        // Upper-case "BANK" still keeps "HDFC Bank" and "State Bank", so matching ignores case;
        // the test also expects the earlier pick cleared and the button disabled.
        dialog.searchField.setText("BANK");
        assertEquals(Arrays.asList(hdfc, sbi), shown);
        assertEquals(2, dialog.g.getCount());
        assertNull(dialog.g.d);
        assertFalse(dialog.f.isEnabled());
        // "sb" matches no display name, only the nickname of the second option.
        dialog.searchField.setText("sb");
        assertEquals(Arrays.asList(sbi), shown);
        dialog.searchField.setText("");
        assertEquals(Arrays.asList(hdfc, sbi, axis), shown);
        assertSame(shown, dialog.g.b);
    }

    /**
     * Shared checks for two phone views; only the caller's choice of field, layout and button
     * differs. The button is tagged first, and the last steps show that without the tag a valid
     * number no longer enables it.
     */
    private static void checkPhoneField(EditText field, TextInputLayout layout, Button pay) {
        pay.setTag("payment");
        layout.setError("Invalid number");
        // Worked case: "+919876543210" is expected to settle as the ten digits "9876543210" and to
        // clear the earlier error.
        field.setText("+919876543210");
        assertEquals("9876543210", field.getText().toString());
        assertNull(layout.getError());
        assertTrue(pay.isEnabled());
        // Typing an eleventh digit onto a full number leaves the text unchanged.
        type(field, "5");
        assertEquals("9876543210", field.getText().toString());
        // Two eleven-digit inputs, one with a leading zero and one with an extra trailing digit,
        // are both expected to end as the same ten digits.
        for (String longer : new String[] {"09876543210", "98765432101"}) {
            field.setText("");
            field.setText(longer);
            assertEquals(longer, "9876543210", field.getText().toString());
        }
        // Nine digits disable the button; typing a tenth enables it again.
        field.setText("987654321");
        assertFalse(pay.isEnabled());
        type(field, "0");
        assertTrue(pay.isEnabled());
        // With the tag removed, the same valid ten digits leave the button disabled.
        pay.setTag(null);
        field.setText("");
        field.setText("9876543210");
        assertFalse(pay.isEnabled());
    }

    @Test
    public void phoneFieldsTrimToTenDigitsAndEnablePayAtTen() {
        com.cashfree.pg.ui.hidden.checkout.subview.payment.o first =
                new com.cashfree.pg.ui.hidden.checkout.subview.payment.o(app);
        checkPhoneField(first.t, first.u, first.w);
        v second = new v(app);
        checkPhoneField(second.u, second.v, second.x);
    }

    @Test
    public void vpaFieldEnablesPayOnlyForAValidVpa() {
        t view = new t(app);
        view.q.setError("Invalid UPI ID");
        // A handle with text on both sides of @ enables the button, clears the error and places
        // the typed text in the tag object.
        view.vpaField.setText("name@okbank");
        assertTrue(view.u.isEnabled());
        assertEquals("name@okbank", ((s) view.u.getTag()).vpa);
        assertNull(view.q.getError());
        // Both an empty text and one ending in @ disable the button, yet the tag still carries
        // exactly what was typed.
        for (String bad : new String[] {"name@", ""}) {
            view.vpaField.setText(bad);
            assertFalse(bad, view.u.isEnabled());
            assertEquals(bad, ((s) view.u.getTag()).vpa);
        }
    }

    @Test
    public void contactFieldChecksNumberOrEmailByInputType() {
        d view = new d(app);
        // First half: the flag is set and the field gets input type 2; the test expects five
        // digits rejected, and ten digits accepted and kept in y.
        view.A = true;
        view.s.setInputType(2);
        view.s.setText("98765");
        assertFalse(view.g_2.isEnabled());
        view.s.setText("9876543210");
        assertTrue(view.g_2.isEnabled());
        assertEquals("9876543210", view.y);
        // Second half: the flag is cleared and the input type is 33; an address without a dot
        // after @ is rejected, and accepting the email leaves the stored phone number untouched.
        view.A = false;
        view.s.setInputType(33);
        view.s.setText("name@mail");
        assertFalse(view.g_2.isEnabled());
        view.s.setText("name@mail.in");
        assertTrue(view.g_2.isEnabled());
        assertEquals("name@mail.in", view.z);
        assertEquals("9876543210", view.y);
        // With input type 1 the test expects any text, here a single letter, to enable the button.
        view.s.setInputType(1);
        view.s.setText("x");
        assertTrue(view.g_2.isEnabled());
    }

    /**
     * Gives each block a fresh view model so that flags left by a previous block cannot satisfy
     * its assertions; the three handles are the list the suggestion test filters.
     */
    private o details(w screen, PaymentState state, PaymentType type) {
        o viewModel = new o(app, Arrays.asList("@okaxis", "@okhdfc", "@ybl"));
        viewModel.w = new PaymentFlowState(state);
        viewModel.v_2 = type;
        screen.v = viewModel;
        return viewModel;
    }

    @Test
    public void paymentDetailsSetTheFlagsOfEachState() {
        w screen = host(new w());
        o vm = details(screen, PaymentState.MOBILE_NUMBER, PaymentType.WALLET);
        screen.I.setText("9876543210");
        assertTrue(vm.G.getValue());
        assertEquals("9876543210", vm.Z);
        // Same length but a leading 5 instead of 9: the test expects the flag to turn false while
        // g0 becomes true.
        screen.I.setText("5876543210");
        assertFalse(vm.G.getValue());
        assertTrue(vm.g0);

        vm = details(screen, PaymentState.MOBILE_NUMBER, PaymentType.UPI);
        screen.I.setText("9876543210");
        assertTrue(vm.V.getValue() && vm.F.getValue() && vm.h0.getValue() && vm.G.getValue());
        // Once the text contains @, the test expects every number flag to be false.
        screen.I.setText("98@");
        assertFalse(vm.V.getValue() || vm.F.getValue() || vm.G.getValue());

        vm = details(screen, PaymentState.MOBILE_NUMBER, PaymentType.EMI);
        vm.x = new ArrayList<>(Arrays.asList(new EMIOption(true)));
        screen.I.setText("9876543210");
        assertTrue(vm.G.getValue());

        vm = details(screen, PaymentState.MOBILE_NUMBER, PaymentType.BNPL);
        // With a null value in the option, the flag is expected to stay unset rather than false;
        // with true, a changed number sets it.
        vm.u = new BnplOption(null);
        screen.I.setText("9876543210");
        assertNull(vm.G.getValue());
        vm.u = new BnplOption(true);
        screen.I.setText("9876543211");
        assertTrue(vm.G.getValue());

        vm = details(screen, PaymentState.VPA, null);
        screen.I.setText("name");
        assertTrue(vm.G.getValue());
        assertFalse(vm.J.getValue() || vm.d0.getValue() || vm.V.getValue());
        screen.I.setText("name@ok");
        assertTrue(vm.J.getValue() && vm.d0.getValue());
        // A lone space is expected to clear the flag that "name" set.
        screen.I.setText(" ");
        assertFalse(vm.G.getValue());

        // With a non-null SI parameter, both handle states are expected to give the
        // supported-handle message from resources and the same fixed color resource.
        Utils.INSTANCE.setSIParams(new Object());
        for (PaymentState state : new PaymentState[] {PaymentState.VPA, PaymentState.VPA_OR_MOBILE_NUMBER}) {
            vm = details(screen, state, null);
            screen.I.setText("name@ok");
            assertTrue(vm.G.getValue() && vm.O.getValue() && vm.d0.getValue());
            assertEquals(app.getString(com.payu.ui.g.payu_vpa_supported_text), vm.M.getValue());
            assertEquals(com.payu.ui.a.payu_color_0065ff, (int) vm.N.getValue());
        }
        // Reset here so that the remaining blocks run without SI parameters.
        Utils.INSTANCE.setSIParams(null);

        // The combined state is expected to follow the input: ten digits set the number flags, and
        // a handle sets the handle flags while clearing the number ones.
        vm = details(screen, PaymentState.VPA_OR_MOBILE_NUMBER, null);
        screen.I.setText("9876543210");
        assertTrue(vm.V.getValue() && vm.F.getValue() && vm.h0.getValue() && vm.G.getValue());
        assertFalse(vm.J.getValue());
        screen.I.setText("name@ok");
        assertTrue(vm.J.getValue() && vm.d0.getValue() && vm.G.getValue());
        assertFalse(vm.V.getValue() || vm.F.getValue());

        // In the linked-number state the test expects the number flag to follow the digit count
        // while the handle flag stays false.
        vm = details(screen, PaymentState.LINKED_MOBILE_NUMBER, null);
        screen.I.setText("9876543210");
        assertTrue(vm.F.getValue());
        assertFalse(vm.J.getValue());
        screen.I.setText("98765");
        assertFalse(vm.F.getValue());
    }

    @Test
    public void upiHandleSuggestionsNarrowRestartAndPickTheTypedHandle() {
        w screen = host(new w());
        o vm = details(screen, PaymentState.VPA, PaymentType.UPI);
        // Trace: "ab@" shows all three handles, "ab@o" keeps the two starting with "@ok", and
        // "ab@oky" matches none.
        type(screen.I, "ab@");
        assertEquals(vm.a0, vm.b0);
        type(screen.I, "o");
        assertEquals(Arrays.asList("@okaxis", "@okhdfc"), vm.b0);
        type(screen.I, "ky");
        assertTrue(vm.b0.isEmpty());
        assertFalse(vm.d0.getValue());
        // Deletes index 5, the "y", going back to "ab@ok" and restoring the two suggestions.
        screen.I.getText().delete(5, 6);
        assertEquals(Arrays.asList("@okaxis", "@okhdfc"), vm.b0);
        assertTrue(vm.d0.getValue());
        // "ab@okaxis" leaves one suggestion, and 9 equals the length of that text.
        type(screen.I, "axis");
        assertEquals(Arrays.asList("@okaxis"), vm.b0);
        assertFalse(vm.d0.getValue());
        assertEquals(9, (int) vm.e0.getValue());
    }

    @Test
    public void caretMovesToTheEndOnlyAfterOneAppendedCharacter() {
        w screen = host(new w());
        screen.I.setText("abc");
        screen.I.setSelection(0);
        // With the caret at 0, one appended character is expected to move it to the end, position
        // 4.
        type(screen.I, "d");
        assertEquals(4, screen.I.getSelectionStart());
        screen.I.setSelection(0);
        // Two characters appended in one edit leave the caret at 0.
        screen.I.getText().append("ef");
        assertEquals(0, screen.I.getSelectionStart());
    }

    @Test
    public void mpinEnablesTheButtonOnlyForAValidPin() {
        g pin = host(new g());
        pin.A.setText("Wrong PIN");
        // Two digits clear and hide the earlier error but keep the button off; four enable it, and
        // a fifth disables it again.
        type(pin.pinField, "12");
        assertEquals("", pin.A.getText().toString());
        assertEquals(View.GONE, pin.A.getVisibility());
        assertFalse(pin.w.isEnabled());
        type(pin.pinField, "34");
        assertTrue(pin.w.isEnabled());
        type(pin.pinField, "5");
        assertFalse(pin.w.isEnabled());
    }
}
