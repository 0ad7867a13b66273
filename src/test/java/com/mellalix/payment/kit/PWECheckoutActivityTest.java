/*
 * Robolectric tests for the checkout activity. Each test starts it from an intent with access_key
 * and pay_mode extras, then checks the URL it loads, the dialog it shows, or the result code,
 * result string and payment_response extra it finishes with. Page events are simulated by calling
 * the WebView client and the JavaScript bridge object directly, because Robolectric's WebView
 * loads nothing. Cancel tests run a local HTTPS server on port 443 and wait for background work by
 * polling the main looper. start, dialog and text are package-private so that CheckoutRun can
 * reuse them.
 */
package com.mellalix.payment.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PWECheckoutActivityTest {
    private static final String PAGE = "https://testpay.paygateway.example/v2/pay/k1";

    /**
     * A null argument leaves that extra out, which is how the invalid-parameter cases are built;
     * setup takes the activity through create, start and resume.
     */
    static PWECheckoutActivity start(String key, String payMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PWECheckoutActivity.class);
        if (key != null) intent.putExtra("access_key", key);
        if (payMode != null) intent.putExtra("pay_mode", payMode);
        return Robolectric.buildActivity(PWECheckoutActivity.class, intent).setup().get();
    }

    /**
     * Reports a page start at the given URL; otherOriginsAreIgnored shows that responses arriving
     * before any page start, or on another origin, finish nothing.
     */
    private static PWECheckoutActivity onPage(String key, String url) {
        PWECheckoutActivity activity = start(key, "test");
        shadowOf(activity.webview_pwe_payment).getWebViewClient().onPageStarted(activity.webview_pwe_payment, url, null);
        return activity;
    }

    /**
     * The bridge registered under this name is the object whose callbacks the tests invoke.
     */
    private static PWECheckoutActivity.PWEPaymentStatus bridge(PWECheckoutActivity activity) {
        return (PWECheckoutActivity.PWEPaymentStatus) shadowOf(activity.webview_pwe_payment).getJavascriptInterface("PwePayStatus");
    }

    /**
     * The latest dialog shown anywhere in the test, so callers read it right after the action that
     * shows it.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    private static void assertResult(Activity activity, String result, int code, String response) {
        assertTrue(activity.isFinishing());
        assertEquals(code, shadowOf(activity).getResultCode());
        assertEquals(result, shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(response, shadowOf(activity).getResultIntent().getStringExtra("payment_response"));
    }

    /**
     * The down and up pair is needed because Activity acts on back at key up, after tracking the
     * down event.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Polls up to 400 times at 25 ms, about ten seconds, and idles the main looper each round so
     * that results posted from background threads get delivered; on timeout it simply returns and
     * the next assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void opensPaymentPageSecurely() {
        PWECheckoutActivity activity = start("k1", "test");
        ShadowWebView web = shadowOf(activity.webview_pwe_payment);
        // Expected query: platform, OS release, a challan flag and the SDK version appended to the
        // page address.
        assertEquals(PAGE + "?platform_identifier=android&os_version=Android-" + Build.VERSION.RELEASE
                + "&enableChallanInSDK=1&sdk_version=v2_07_26", web.getLastLoadedUrl());
        // The same bridge class is also registered under the name "blobHandler".
        assertTrue(web.getJavascriptInterface("blobHandler") instanceof PWECheckoutActivity.PWEPaymentStatus);
        // Only bit 8192 of the window flags is checked.
        assertEquals(8192, activity.getWindow().getAttributes().flags & 8192);
    }

    @Test
    public void badParametersCloseWithRetryFail() {
        // Missing access key: nothing loads, the dialog names the bad field, and OK finishes with
        // result code 0.
        PWECheckoutActivity activity = start(null, "test");
        assertNull(shadowOf(activity.webview_pwe_payment).getLastLoadedUrl());
        assertEquals("Invalid Parameter", text(R.id.pwe_text_error_title));
        dialog().findViewById(R.id.pwe_btn_alert_ok).performClick();
        assertResult(activity, "retry_fail_error", 0, "{\"error\":\"Invalid Parameter\",\"error_msg\":\" access_key ,\"}");

        // The test expects pay_mode "live" to be rejected the same way, with pay_mode named in the
        // message instead.
        activity = start("k1", "live");
        assertNull(shadowOf(activity.webview_pwe_payment).getLastLoadedUrl());
        dialog().findViewById(R.id.pwe_btn_alert_ok).performClick();
        assertResult(activity, "retry_fail_error", 0, "{\"error\":\"Invalid Parameter\",\"error_msg\":\" pay_mode \"}");
    }

    @Test
    public void offlineClosesWithServerError() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the activity see no connection before it loads anything.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PWECheckoutActivity activity = start("k1", "test");
        assertEquals("Not Connected to internet !", text(R.id.pwe_text_error_desc));
        dialog().findViewById(R.id.pwe_btn_alert_ok).performClick();
        assertResult(activity, "error_server_error", 0,
                "{\"error\":\"Server error occured.\",\"error_msg\":\"Not Connected to internet !\"}");
    }

    @Test
    public void pageStatusMapsToResult() {
        // Each row holds the page JSON, the expected result string and the expected result code,
        // where -1 is RESULT_OK and 0 is RESULT_CANCELED. Worked case: "success":false outweighs
        // "status":"success" and gives trxn_not_allowed, and an unknown status such as "true"
        // falls to payment_failed.
        String[][] cases = {{"{\"status\":\"success\"}", "payment_successfull", "-1"},
                {"{\"status\":\"pending\"}", "payment_pending", "-1"}, {"{\"status\":\"dropped\"}", "user_cancelled", "0"},
                {"{\"status\":\"bounced\"}", "trxn_not_allowed", "0"}, {"{\"success\":false,\"status\":\"success\"}", "trxn_not_allowed", "0"},
                {"{\"status\":\"failure\"}", "payment_failed", "0"}, {"{\"status\":\"true\"}", "payment_failed", "0"}};
        for (String[] c : cases) {
            // A fresh activity for each row, because each response finishes the activity it
            // reached.
            PWECheckoutActivity activity = onPage("k1", PAGE);
            bridge(activity).onResponse(c[0]);
            assertResult(activity, c[1], Integer.parseInt(c[2]), c[0]);
        }
    }

    @Test
    public void otherOriginsAreIgnored() {
        PWECheckoutActivity activity = start("k1", "test");
        bridge(activity).onResponse("{\"status\":\"success\"}");
        // One URL has a different host; the other has the right host but uses http instead of
        // https.
        for (String url : new String[] {"https://bank.example/acs", "http://testpay.paygateway.example/x"}) {
            shadowOf(activity.webview_pwe_payment).getWebViewClient().onPageStarted(activity.webview_pwe_payment, url, null);
            bridge(activity).onResponse("{\"status\":\"success\"}");
            bridge(activity).onErrorResponse("{\"success\":false}");
        }
        // Five seconds is past the three-second delay of the error path, so any queued finish
        // would already have run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageErrorClosesAfterThreeSeconds() throws InterruptedException {
        PWECheckoutActivity activity = onPage("k1", PAGE);
        // The page calls the bridge on the WebView's own thread, which has no looper.
        Thread page = new Thread(() -> bridge(activity).onErrorResponse("{\"success\":false,\"description\":\"Declined\",\"message\":\"Card blocked\"}"));
        // join makes sure the callback has returned before the looper is advanced.
        page.start();
        page.join();
        // Idling 2999 ms and then 1 ms pins the delay to exactly three seconds; the result takes
        // error and error_msg from description and message.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertResult(activity, "trxn_not_allowed", 0, "{\"error\":\"Declined\",\"error_msg\":\"Card blocked\"}");
    }

    @Test
    public void pdfFromPageOpensInViewer() throws Exception {
        PWECheckoutActivity activity = onPage("k1", PAGE);
        String pdf = "%PDF-1.4 receipt";
        // The PDF bytes are sent Base64-encoded without line breaks so that they fit in one JSON
        // string.
        bridge(activity).onResponse("{\"responseType\":\"success\",\"fileBlob\":\"" + Base64.encodeToString(pdf.getBytes(), Base64.NO_WRAP) + "\"}");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // Reads the bytes back through the content URI given to the viewer and checks they match
        // what the page sent.
        assertEquals(pdf, new String(activity.getContentResolver().openInputStream(viewer.getData()).readAllBytes()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelPostsToGateway() throws Exception {
        // Binds port 443 so the cancel request has somewhere to go; it is stopped in finally so
        // the port is freed even when an assertion fails.
        HttpServer server = StandInServer.startHttps(443);
        try {
            PWECheckoutActivity activity = start("k1", "test");
            pressBack(activity);
            assertEquals("Cancel Transaction", text(R.id.pwe_text_error_title));
            dialog().findViewById(R.id.pwe_btn_alert_cancel).performClick();
            // Cancelling sends the request off the main thread, so the test polls until the
            // activity finishes.
            await(activity::isFinishing);
            assertResult(activity, "user_cancelled", 0, "{\"access_key\":\"k1\",\"status\":\"userCancelled\",\"cancellation_reason\":\"\"}");

            // With key "ac_9" the expected response has a different shape, carrying mandate_status
            // instead of cancellation_reason.
            activity = start("ac_9", "test");
            pressBack(activity);
            dialog().findViewById(R.id.pwe_btn_alert_cancel).performClick();
            await(activity::isFinishing);
            assertResult(activity, "user_cancelled", 0, "{\"status\":true,\"access_key\":\"ac_9\",\"mandate_status\":\"cancelled\"}");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void cancelWithoutNetworkAsksAgain() throws Exception {
        // No server runs here, so the cancel request fails and a second dialog titled Failed
        // replaces the first.
        PWECheckoutActivity activity = start("k1", "test");
        pressBack(activity);
        AlertDialog asked = dialog();
        asked.findViewById(R.id.pwe_btn_alert_cancel).performClick();
        // Compares by identity, waiting until a new dialog has replaced the one that was clicked.
        await(() -> dialog() != asked);
        assertEquals("Failed", text(R.id.pwe_text_error_title));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backStepsThroughPagesThenCancelAfterSubmitIsBankBack() {
        PWECheckoutActivity activity = start("k1", "test");
        // While the WebView can go back, back is expected to step one page back in its history
        // instead of asking to cancel.
        shadowOf(activity.webview_pwe_payment).setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, shadowOf(activity.webview_pwe_payment).getGoBackInvocations());
        // After a page whose path contains submitInitiatePayment, confirming cancel is expected to
        // finish with bank_back_pressed.
        shadowOf(activity.webview_pwe_payment).getWebViewClient().onPageStarted(activity.webview_pwe_payment,
                "https://testpay.paygateway.example/webservice/submitInitiatePayment/7", null);
        pressBack(activity);
        dialog().findViewById(R.id.pwe_btn_alert_cancel).performClick();
        assertResult(activity, "bank_back_pressed", 0, "{\"error\":\"User pressed back button\"}");
    }

    @Test
    public void paymentLinksLeaveTheWebView() {
        PWECheckoutActivity activity = start("k1", "test");
        String[][] cases = {{"upi://pay?pa=m@bank", null, Intent.ACTION_CHOOSER},
                {"upi://pay?pa=m@bank&package_name=com.bank.upi", "com.bank.upi", null},
                {"phonepe://pay?pa=m@bank", "com.phonepe.app", null},
                {"intent://pay?pa=m@bank#Intent;scheme=upi;package=com.bank.upi;S.browser_fallback_url=x;end", "com.bank.upi", "upi://pay?pa=m@bank"},
                {"intent://pay?pa=m@bank#Intent;scheme=upi;package=com.bank.upi;end", "com.bank.upi", "upi://pay?pa=m@bank"},
                {"intent://pay?pa=m@bank#Intent;scheme=upi;S.browser_fallback_url=x;end", null, Intent.ACTION_CHOOSER},
                {"https://www.amazon.in/lpa/kux/dl/redirect/initiatePayment?id=1", "in.amazon.mShop.android.shopping", null},
                {"https://paygateway.example/terms", null, "https://paygateway.example/terms"}};
        for (String[] c : cases) {
            assertTrue(c[0], shouldOverride(activity, c[0]));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(c[0], c[1], sent.getPackage());
            // Chooser intents carry ACTION_CHOOSER while direct ones carry the link as data, so a
            // match on either passes.
            if (c[2] != null) assertTrue(c[0], c[2].equals(sent.getAction()) || c[2].equals(sent.getDataString()));
        }
        // A bank page stays inside the WebView and starts nothing.
        assertFalse(shouldOverride(activity, "https://bank.example/acs"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The proxy answers every call with the parsed Uri, so getUrl returns the link under test
     * without a real request object.
     */
    private static boolean shouldOverride(PWECheckoutActivity activity, String url) {
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(PWECheckoutActivityTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        return shadowOf(activity.webview_pwe_payment).getWebViewClient().shouldOverrideUrlLoading(activity.webview_pwe_payment, request);
    }
}
