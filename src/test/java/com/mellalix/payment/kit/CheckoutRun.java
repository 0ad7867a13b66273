package com.mellalix.payment.kit;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (surefire's patterns skip it): starts the checkout screen with the extras given as
 * -Daccess_key=… -Dpay_mode=… and prints the page it loads, or its dialog and the result of its button.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRun {
    @Test
    public void run() {
        PWECheckoutActivity activity = PWECheckoutActivityTest.start(System.getProperty("access_key"), System.getProperty("pay_mode"));
        System.out.println("page: " + shadowOf(activity.webview_pwe_payment).getLastLoadedUrl());
        AlertDialog dialog = PWECheckoutActivityTest.dialog();
        if (dialog != null) {
            System.out.println("dialog: " + PWECheckoutActivityTest.text(R.id.pwe_text_error_title) + " | "
                    + PWECheckoutActivityTest.text(R.id.pwe_text_error_desc));
            dialog.findViewById(R.id.pwe_btn_alert_ok).performClick();
            Intent result = shadowOf(activity).getResultIntent();
            System.out.println("result " + shadowOf(activity).getResultCode() + " " + result.getStringExtra("result")
                    + " " + result.getStringExtra("payment_response"));
        }
    }
}
