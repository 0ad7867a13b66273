/*
 * Robolectric tests for OtpAssistViewModel against a local HTTP server. model() configures the
 * flow the way a host app would, by putting an OtpAssistConfig and an OtpAssistCallback into the
 * static fields c.c_2 and c.b_2. pay() starts a payment and waits until the first callback fires,
 * and PaymentStandIn.payment(referenceId) exposes what the server recorded for that payment. The
 * last digit of the card number picks the server's answer: 1 opens native OTP entry, 4 succeeds, 9
 * fails, and 2 and 3 lead to the issuer page and the ACS template. Timers, animations and posted
 * results advance by pumping the main looper.
 */
package com.payu.otpassist.viewmodel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.webkit.CookieManager;

import androidx.media3.common.audio.c;

import com.payu.otpassist.OtpAssistCallback;
import com.payu.otpassist.OtpAssistConfig;
import com.payu.otpassist.R;
import com.payu.otpassist.apis.OtpAssistState;
import com.payu.otpassist.models.PayUAcsRequest;
import com.payu.otpassist.network.PayUNetworkData;
import com.payu.otpassist.network.PayUNetworkHandler;
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PaymentStandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OtpAssistViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Handed to every view model built here; tests search its events list for logged values.
     */
    private final PayUAnalytics analytics = new PayUAnalytics();
    private final List<String> calls = new ArrayList<>();
    /**
     * Returned by the callback's shouldHandleFallback; JUnit makes a new test instance per test,
     * so it is TRUE again at the start of each test.
     */
    private Boolean handleFallback = Boolean.TRUE;
    private HttpServer server;
    private String payUrl;
    /**
     * Bumped by each pay(), so txnids within one test are T1, T2 and so on; the analytics test
     * reads it to find its own txnid.
     */
    private int txn;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // The reference id plus "/submit", "/acs" or "/resend" is appended to this base in the
        // expected URLs.
        payUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/otp/pay/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Sets the config and callback as the host does, and creates the view model. */
    private OtpAssistViewModel model(boolean secureWebView, boolean sdkLess) {
        OtpAssistConfig config = new OtpAssistConfig();
        config.paymentUrl = payUrl;
        config.shouldShowSecureWebView = secureWebView;
        config.isSdkLessFlow = sdkLess;
        config.shouldVibrateAfterPaymentSuccess = true;
        // These static fields outlive the view model, so each call to model() overwrites them; a
        // test that edits c.c_2 after model() expects the view model it just built to use the
        // edited settings when the payment starts.
        c.c_2 = config;
        c.b_2 = new OtpAssistCallback() {
            public void onPaymentInitiate(String response) { calls.add("initiate"); }
            public void onPaymentSuccess(Object response, String result) { calls.add("success"); }
            public void onPaymentFailure(Object response, String result) { calls.add("failure"); }
            // Only the code is recorded, e.g. "1003", so error assertions compare codes, not
            // messages.
            public void onError(String code, String message) { calls.add(code); }
            public Boolean shouldHandleFallback(PayUAcsRequest request) { return handleFallback; }
        };
        return new OtpAssistViewModel(app, analytics);
    }

    private OtpAssistViewModel pay(OtpAssistViewModel vm, String cardEnd) throws Exception {
        calls.clear();
        // The prefix increment runs before concatenation, so the first payment is T1; with the 15
        // fixed digits the card number has 16 digits, ending in cardEnd.
        vm.startPayment("key=K1&txnid=T" + ++txn + "&amount=100.00&ccnum=400000000000000" + cardEnd);
        // The initiate callback already ends this wait, so tests that expect a later success or
        // failure wait again.
        await(() -> !calls.isEmpty());
        return vm;
    }

    /**
     * Up to 3000 rounds of a 10 ms sleep and a main-looper drain, about 30 s in all; the final
     * assert turns a timeout into a test failure instead of a silent return.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Events are JSON texts, so callers pass quoted fragments such as "\"txnid\":\"T1\"".
     */
    private boolean logged(List<String> events, String text) {
        return events.stream().anyMatch(e -> e.contains(text));
    }

    @Test
    public void startPaymentPostsExtendedStringAndOpensNativeOtp() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "1");
        // The server keys its records by the reference id it handed out, which the view model
        // exposes after initiation.
        PaymentStandIn.Payment payment = PaymentStandIn.payment(vm.getReferenceId());
        // The test expects the posted form to carry txn_s2s_flow "4" and an sdk_platform JSON
        // naming otp_assist.
        assertEquals("4", payment.params.get("txn_s2s_flow"));
        assertTrue(payment.params.get("sdk_platform").contains("\"name\":\"otp_assist\""));
        assertEquals(asList("initiate"), calls);
        assertEquals(payUrl + vm.getReferenceId() + "/submit", vm.getSubmitOtpUrl());
        // The fee text is expected to be formatted from the server's answer as "2.00 INR", and
        // resend starts disabled.
        assertEquals("2.00 INR", vm.getConvenienceFeeText().getValue());
        assertEquals(app.getString(R.string.payu_auto_reading_otp), vm.getOtpPrompt().getValue());
        assertFalse(vm.getResendEnabled().getValue());
        // The OTP expires after three minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(vm.getTimeoutReached().getValue());
    }

    @Test
    public void initiateAnswersEndInSuccessFailureOrError() throws Exception {
        // Card 4 ends the payment straight after initiation with success, and card 9 with failure,
        // with no OTP step.
        pay(model(false, false), "4");
        assertEquals(asList("initiate", "success"), calls);
        pay(model(false, false), "9");
        assertEquals(asList("initiate", "failure"), calls);
        OtpAssistViewModel vm = model(false, false);
        calls.clear();
        // Without amount or card the request is expected to fail in a way that sets an error
        // message and marks the flow finished, so the test waits on the message rather than on a
        // callback.
        vm.startPayment("key=K1&txnid=T0");
        await(() -> vm.getErrorMessage().getValue() != null);
        assertTrue(vm.getFinished().getValue());
    }

    @Test
    public void initiateFailuresGiveErrorCodes() throws Exception {
        // An answer that is not JSON (a gateway's error page) is retried once, then 1003.
        server.createContext("/down/", exchange -> {
            // A 504 with length -1 sends no body, so the answer cannot be parsed as JSON.
            exchange.sendResponseHeaders(504, -1);
            exchange.close();
        });
        OtpAssistViewModel vm = model(false, false);
        c.c_2.paymentUrl = payUrl.replace("/otp/pay/", "/down/");
        pay(vm, "1");
        assertEquals(asList("1003"), calls);
        // Every request logs an event containing "Request+URL", so two such events show the first
        // try plus exactly one retry.
        assertEquals(2, analytics.events.stream().filter(e -> e.contains("Request+URL")).count());
        // Nothing listening: status 0 gives 1002.
        int port;
        // Binding port 0 and closing the socket yields a port that was just free and now has no
        // listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        vm = model(false, false);
        c.c_2.paymentUrl = "http://127.0.0.1:" + port + "/otp/pay/";
        pay(vm, "1");
        assertEquals(asList("1002"), calls);
        // No payment URL, or no network: 1001 at once.
        vm = model(false, false);
        c.c_2.paymentUrl = null;
        calls.clear();
        vm.startPayment("key=K1&txnid=T0");
        // With no active network the next startPayment also reports 1001; both codes are checked
        // without waiting, so both paths report synchronously.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        model(false, false).startPayment("key=K1&txnid=T0");
        assertEquals(asList("1001", "1001"), calls);
    }

    @Test
    public void fallbacksHandTheWebFlowsOver() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "2");
        String acsPage = payUrl + vm.getReferenceId() + "/acs";
        // Card 2 is expected to set the issuer URL to the payment's /acs page and the post data to
        // start with its MD and PaReq fields.
        assertEquals(acsPage, vm.getIssuerUrl().getValue());
        assertTrue(vm.getIssuerPostData().getValue().startsWith("MD=" + vm.getReferenceId() + "&PaReq=T"));
        vm = pay(model(false, false), "3");
        assertTrue(vm.getAcsTemplate().getValue().startsWith("<form action=\"" + payUrl + vm.getReferenceId()));
        // With the secure web view enabled, card 1 is expected to signal an ACS redirect instead
        // of native entry, and the SDK-less flow gives native flow data holding an HTML form.
        vm = pay(model(true, false), "1");
        assertTrue(vm.getAcsRedirectReady().getValue());
        assertEquals(payUrl + vm.getReferenceId() + "/acs", vm.getAcsRedirectUrl());
        vm = pay(model(false, true), "1");
        assertTrue(vm.getNativeFlowData().getValue().getContent().startsWith("<form"));
        // The host declines the fallback: the flow ends.
        handleFallback = false;
        vm = pay(model(false, false), "3");
        assertNull(vm.getAcsTemplate().getValue());
        assertTrue(vm.getFinished().getValue());
    }

    @Test
    public void submitWithThePrintedOtpPaysAndVibrates() throws Exception {
        // The vibration check at the end expects 500 ms, and shouldVibrateAfterPaymentSuccess is
        // set in model().
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        OtpAssistViewModel vm = pay(model(false, false), "1");
        PaymentStandIn.Payment payment = PaymentStandIn.payment(vm.getReferenceId());
        vm.submitOtp(payment.otp, true);
        await(() -> calls.contains("success"));
        assertEquals("success", payment.status);
        // The submitting flag is expected to be cleared once the answer arrives.
        assertFalse(vm.getSubmitting());
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void wrongOtpShowsAttemptsLeftThenFails() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "1");
        // Each wrong OTP that reaches the server uses up one attempt: two left after the first,
        // one after the second, and the third ends the payment with a failure.
        vm.submitOtp("000000x", true);
        await(() -> vm.getOtpErrorMessage().getValue() != null);
        assertEquals("Wrong OTP, 2 attempts left", vm.getOtpErrorMessage().getValue());
        assertTrue(vm.getSubmitButtonEnabled().getValue());
        // Once the flow is chosen its name is added to each analytics value.
        assertTrue(logged(analytics.events, "\"event_value\":\"otp_submit_manual_native_flow\""));
        vm.submitOtp("000000x", false);
        // The earlier message is already non-null, so the wait looks for the changed text.
        await(() -> vm.getOtpErrorMessage().getValue().startsWith("Wrong OTP, 1"));
        // Offline: a toast and no request.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored once the offline case has been checked.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        vm.submitOtp("000000x", false);
        // Read at once, so an offline submit must show the toast synchronously; it sends no
        // request and does not count as an attempt.
        assertEquals(app.getString(R.string.payu_otp_no_network), vm.getToastMessage().getValue());
        shadowOf(manager).setActiveNetworkInfo(network);
        vm.submitOtp("000000x", false);
        await(() -> calls.contains("failure"));
        assertEquals(asList("initiate", "failure"), calls);
        // The server records the payment as failed after the third wrong OTP.
        assertEquals("failed", PaymentStandIn.payment(vm.getReferenceId()).status);
    }

    @Test
    public void resendAnswersSetRetriesAndCooldown() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "1");
        PayUNetworkData resend = new PayUNetworkData();
        resend.setUrl(payUrl + vm.getReferenceId() + "/resend");
        resend.setType("resend_otp");
        // Calls the resend API outside the view model; the answer goes to
        // OtpAssistState.activeResponder, which the test expects to be this payment's view model.
        new PayUNetworkHandler().executeApi(resend, OtpAssistState.activeResponder);
        await(() -> vm.getToastMessage().getValue() != null);
        assertEquals("Otp sent successfully!", vm.getToastMessage().getValue());
        // After the first resend the server leaves 0 retries: a toast is shown and resend stays
        // disabled until a 30-second cooldown ends.
        assertEquals(0, vm.getResendCount());
        assertFalse(vm.getResendEnabled().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(vm.getResendEnabled().getValue());
        // No retries left (-1): disabled, no cooldown, no toast.
        vm.getToastMessage().setValue(null);
        new PayUNetworkHandler().executeApi(resend, OtpAssistState.activeResponder);
        await(() -> vm.getResendCount() == -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(vm.getResendEnabled().getValue());
        assertNull(vm.getToastMessage().getValue());
    }

    @Test
    public void cancelPostsPaytxnWithCookies() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "1");
        CookieManager.getInstance().setCookie(payUrl, "sid=abc");
        CookieManager.getInstance().setCookie(payUrl, "lang=en");
        vm.cancelTransaction(true);
        // A user cancel reports 1004 at once; the callback slot and the OTP expiry timer are
        // expected to be cleared before the cancel request finishes.
        assertEquals(asList("initiate", "1004"), calls);
        assertNull(c.b_2);
        assertNull(vm.getOtpExpiryTimer());
        PaymentStandIn.Payment payment = PaymentStandIn.payment(vm.getReferenceId());
        await(() -> "cancelled".equals(payment.status));
        // Both cookies set for payUrl are expected on the cancel request, in the order set, joined
        // by "; ".
        assertEquals("sid=abc; lang=en", payment.cookies);
        // Not by the user: no 1004.
        OtpAssistViewModel other = pay(model(false, false), "1");
        other.cancelTransaction(false);
        assertEquals(asList("initiate"), calls);
        await(() -> "cancelled".equals(PaymentStandIn.payment(other.getReferenceId()).status));
    }

    @Test
    public void analyticsAndProgressAnimation() throws Exception {
        OtpAssistViewModel vm = pay(model(false, false), "1");
        // The device analytics instance from AnalyticsFactory is separate from the one passed to
        // the view model, and the txnid is expected to be logged there too.
        PayUAnalytics device = new AnalyticsFactory(app).getAnalyticsClass(AnalyticsType.PAYU_DEVICE_ANALYTICS);
        assertTrue(logged(device.events, "\"txnid\":\"T" + txn + "\""));
        // Each frame posts the progress, then steps it on.
        vm.onTimeUpdate(null, 0, 16);
        // Two frames are needed to see a stepped value, since each frame posts the value before it
        // steps; from the start the second frame shows 25.
        vm.onTimeUpdate(null, 16, 16);
        assertEquals(25, (int) vm.getProgressLiveData().getValue());
        // The timeout flag is never set before the maximum is reached, so it is still null here.
        assertNull(vm.getTimeoutReached().getValue());
        // Clamped at the maximum, which then reports the timeout.
        vm.setProgress(9990);
        vm.onTimeUpdate(null, 0, 0);
        vm.onTimeUpdate(null, 0, 0);
        assertEquals(10_000, (int) vm.getProgressLiveData().getValue());
        assertTrue(vm.getTimeoutReached().getValue());
    }
}
