/*
 * Robolectric tests for the Google Pay UPI intent flow, all reporting through the PayUGPayCallback
 * held in GPayConfig.SINGLETON, whose invocations are recorded as strings in calls. setUp starts a
 * local HTTP server and registers a fake app that resolves "upi" VIEW links, so
 * GPayResponseActivity has something to launch. screen() builds that activity with the link,
 * transaction params and a verify URL on the server. The tests then drive it through activity
 * results, direct handler calls, GPayJsBridge and TimeoutTimer, and pump the paused main looper so
 * that posted work and timers run. tearDown stops the server and clears the singleton callback.
 */
package com.payu.gpay.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;

import com.payu.gpay.GPayResponseActivity;
import com.payu.gpay.PayUGPayCallback;
import com.payu.gpay.utils.GPayConfig;
import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface;
import com.payu.phonepe.javascript.PhonePeJavascriptInterface;
import com.payu.ui.viewmodel.CountdownViewModel;
import com.payu.upisdk.upi.UpiJsBridge;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GPayIntentTest {
    /**
     * Passed as the upiIntent extra; the first test expects the launched intent's data string to
     * equal it exactly.
     */
    private static final String UPI = "upi://pay?pa=shop@upi&am=10.00";
    /**
     * One entry per callback invocation, e.g. "success <payu> <merchant>", with null printed as
     * "null"; assertions compare the whole list, so both order and count matter.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Started per test on port 0, so the OS picks a free port; screen() reads the real port back
     * to build verifyUrl.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // Each method only appends a label plus its arguments (the error text is dropped), so
        // tests can assert which outcome fired and with what.
        GPayConfig.SINGLETON.setPayUGPayCallback(new PayUGPayCallback() {
            public void onGpayErrorReceived(int code, String text) { calls.add("error " + code); }
            public void onPaymentSuccess(String payu, String merchant) { calls.add("success " + payu + " " + merchant); }
            public void onPaymentFailure(String payu, String merchant) { calls.add("failure " + payu + " " + merchant); }
        });
        // The activity and its filter (VIEW, DEFAULT category, upi scheme) make the UPI link
        // resolvable; without them the screen takes the error-103 path, as the first test shows by
        // removing the activity.
        ComponentName upiApp = new ComponentName("in.upi.app", "in.upi.app.Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(upiApp, filter);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the static callback keeps a later test's screen from appending to this test's
        // list.
        GPayConfig.SINGLETON.setPayUGPayCallback(null);
    }

    /**
     * setup() runs create, start and resume, so the screen has already reacted to its extras when
     * returned; txnid t1 from txnParams is what the analytics checks later look for.
     */
    private GPayResponseActivity screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GPayResponseActivity.class)
                .putExtra("upiIntent", UPI).putExtra("txnParams", "key=k1&txnid=t1")
                .putExtra("verifyUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/gpay/verify");
        return Robolectric.buildActivity(GPayResponseActivity.class, intent).setup().get();
    }

    /**
     * Each round sleeps 10 ms of real time and then drains the main looper, so work that needs
     * real time, such as the HTTP verify call, can post back and run; after 1000 rounds (about 10
     * s) it returns silently and leaves the caller's assertions to fail.
     */
    private static void idleUntilFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void screenLaunchesUpiAppForRequest103_withoutScreenErrorIs103() {
        // The screen is expected to start the UPI app for result right away, with the link as data
        // and request code 103.
        ShadowActivity.IntentForResult started = shadowOf(screen()).getNextStartedActivityForResult();
        assertEquals(UPI, started.intent.getDataString());
        assertEquals(103, started.requestCode);

        // A handler that was never tied to a screen is expected to report error 103 to the
        // callback instead of launching anything.
        new GPayIntentHandler().launchUpiIntent(new Intent(Intent.ACTION_VIEW), new StringBuilder(UPI));
        assertEquals(List.of("error 103"), calls);

        // With the only registered UPI app removed the link no longer resolves, so the new screen
        // should start nothing, report 103 a second time and finish itself.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(new ComponentName("in.upi.app", "in.upi.app.Pay"));
        GPayResponseActivity screen = screen();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(List.of("error 103", "error 103"), calls);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void verifyReportsStandInAnswerAndFinishesScreen() throws Exception {
        for (String status : new String[] {"SUCCESS", "FAILURE"}) {
            GPayResponseActivity screen = screen();
            Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The result goes back on the intent the screen started; the closing assertion expects
            // the verify outcome to follow the Status sent here, with a null merchant response.
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra("response", "txnId=1&Status=" + status));
            // Checked before the looper is drained, so the progress dialog must be raised
            // synchronously when the result arrives.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            idleUntilFinishing(screen);
            assertTrue(screen.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The first analytics event must already be the transaction outcome, and must carry
            // the txnid from txnParams.
            assertTrue(screen.handler.analytics.events.get(0).contains(
                    status.equals("SUCCESS") ? "\"success_transaction\"" : "\"failure_transaction\""));
            assertTrue(screen.handler.analytics.events.get(0).contains("\"txnid\":\"t1\""));
        }
        assertEquals(List.of("success {\"result\":{\"status\":\"success\"}} null",
                "failure {\"result\":{\"status\":\"failure\"}} null"), calls);
    }

    @Test
    public void badVerifyAnswersAreFailures_finishingScreenIsNotVerified() {
        GPayResponseActivity screen = screen();
        for (String answer : new String[] {"", "a", b64("not json"), b64("{\"result\":{}}"),
                b64("{\"result\":{\"status\":\"pending\"}}")}) {
            // Each answer arrives as if from the network task under the "VERIFY" tag; every one of
            // these five is expected to count as a failure.
            screen.handler.onPayuNetworkAsyncTaskResponse(answer, "VERIFY");
        }
        // The PayU text passed on is the Base64-decoded answer; the empty string and the
        // one-character "a" give null, while the other three decode to their original texts.
        assertEquals(List.of("failure null null", "failure null null", "failure not json null",
                "failure {\"result\":{}} null", "failure {\"result\":{\"status\":\"pending\"}} null"), calls);
        // A single screen takes all five answers, and it is expected to be finishing afterwards.
        assertTrue(screen.isFinishing());

        calls.clear();
        // On a screen that is already finishing, verifyTransaction is expected to build no
        // request, which shows as postData staying null.
        screen.handler.verifyTransaction("finish", "", screen, screen.params, "UPI");
        assertNull(screen.handler.postData);
    }

    /**
     * NO_WRAP keeps a trailing newline out of the encoding; getBytes uses the default charset,
     * which is enough for these ASCII texts.
     */
    private static String b64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Wires the bridge by setting its fields directly; with a null screen both activity and
     * analytics stay null, which the last part of the bridge test relies on.
     */
    private GPayJsBridge bridge(GPayResponseActivity screen) {
        GPayJsBridge bridge = new GPayJsBridge();
        bridge.activity = screen;
        bridge.analytics = screen == null ? null : screen.handler.analytics;
        return bridge;
    }

    /**
     * A PayU result followed by a merchant result is expected to give one callback with both
     * texts, and a cancel gives a failure with a null PayU text; each of these finishes its
     * screen.
     */
    @Test
    public void bridgeHandsPageResultsToCallbackAndFinishes() {
        GPayResponseActivity screen = screen();
        GPayJsBridge bridge = bridge(screen);
        bridge.onPayuSuccess("p");
        bridge.onSuccess("m");
        assertTrue(screen.isFinishing());
        assertTrue(screen.handler.analytics.events.get(0).contains("success_transaction"));

        bridge = bridge(screen());
        bridge.onPayuFailure("p");
        bridge.onFailure("m");
        bridge = bridge(screen());
        bridge.onCancel("c");
        assertTrue(bridge.activity.isFinishing());
        assertEquals(List.of("success p m", "failure p m", "failure null c"), calls);

        bridge = bridge(null);
        bridge.onSuccess("m");
        bridge.onCancel();
        bridge.onPayuFailure("p");
        // Advancing 101 seconds lets any timeout the calls above started fire; the count staying
        // at 3 shows a bridge with no screen reports nothing, even by timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(3, calls.size());
    }

    /**
     * Every TimeoutTimer here gets an owner, a number and a type. The three web interfaces are
     * expected to pass their result to their callback and finish their activity. The countdown
     * model counts down to zero and stops. The bridge, given only a PayU result, reports success
     * with a null merchant text.
     */
    @Test
    public void eachTimerTypeDoesItsOwnersTimeoutWork() {
        GPayJsBridge bridge = bridge(screen());
        bridge.onPayuSuccess("p");
        PayUOtpAssistWebInterface otp = new PayUOtpAssistWebInterface();
        PhonePeJavascriptInterface phonePe = new PhonePeJavascriptInterface();
        UpiJsBridge upi = new UpiJsBridge();
        otp.activity = Robolectric.buildActivity(Activity.class).setup().get();
        phonePe.activity = Robolectric.buildActivity(Activity.class).setup().get();
        upi.activity = Robolectric.buildActivity(Activity.class).setup().get();
        otp.result = "otp";
        phonePe.result = "phonepe";
        upi.result = "upi";
        // One method reference serves all three interfaces, so their results land in calls in
        // firing order.
        otp.callback = phonePe.callback = upi.callback = calls::add;
        new TimeoutTimer(otp, 1000, 1).start();
        new TimeoutTimer(phonePe, 2000, 2).start();
        new TimeoutTimer(upi, 3000, 4).start();
        CountdownViewModel countdown = new CountdownViewModel();
        countdown.timerRunning.setValue(true);
        new TimeoutTimer(countdown, 5000, 3).start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Halfway through, the countdown started with 5000 is expected to show 3 seconds left.
        assertEquals(3, (int) countdown.secondsLeft.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(0, (int) countdown.secondsLeft.getValue());
        assertFalse(countdown.timerRunning.getValue());
        // The expected order follows the ascending numbers given to the three timers, with the
        // bridge's own pending report last.
        assertEquals(List.of("otp", "phonepe", "upi", "success p null"), calls);
        assertTrue(bridge.activity.isFinishing() && otp.activity.isFinishing()
                && phonePe.activity.isFinishing() && upi.activity.isFinishing());
    }
}
