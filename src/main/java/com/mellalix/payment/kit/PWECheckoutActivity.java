/*
 * Hosts a WebView payment page and hands its outcome back to the calling activity through
 * setResult and finish. onCreate reads access_key and pay_mode from the intent extras, checks
 * them, registers a JavaScript bridge and loads the page URL built from the helper's base URL. The
 * page reports results through the bridge, which accepts calls only while the current page shares
 * host and scheme with base_url, and those results are mapped to a result string. Link clicks are
 * routed to UPI, PSP or Amazon apps or an external browser. Back presses either step back in
 * WebView history or lead to cancellation through one of two Retrofit endpoints.
 */
package com.mellalix.payment.kit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import datamodels.PWEConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PWECheckoutActivity extends AppCompatActivity {
    private PWEGeneralHelper generalHelper;
    WebView webview_pwe_payment;
    /**
     * Payment session key taken from the extras; it goes into the page URL path and both cancel
     * requests, and isAutoCollectKey chooses the cancel route from it.
     */
    String access_key = "";
    /**
     * This default survives only when the activity starts without extras; otherwise getParameters
     * overwrites it, possibly with null.
     */
    String pay_mode = "production";
    /**
     * Replaced in loadPaymentPage by the helper's URL for pay_mode; isPaymentPageOrigin and
     * sendUserCancelRequest read it, so they see this default only if no page was loaded.
     */
    String base_url = "https://pay.paygateway.example";
    boolean isBackRedirection = false;
    /**
     * Title and text for the error dialog, filled by validatePaymentParameters and getParameters.
     */
    private String client_error = "";
    private String client_error_description = "";
    /**
     * Raw text of the most recent error callback from the page.
     */
    private String error_json_response = "";
    /**
     * Set once the WebView starts a URL containing submitInitiatePayment and never cleared here;
     * after that, back skips WebView history and cancelling reports bank_back_pressed without
     * calling the server.
     */
    private boolean isSubmitInitiated = false;
    /**
     * Package of the last parsed intent: URL, written by extractBajajUpiUrl and read right after
     * it in shouldOverrideUrlLoading.
     */
    private String upiPackageName = "";
    /**
     * volatile because onPageStarted writes it on the UI thread while the JavaScript bridge
     * methods read it on WebView's background thread.
     */
    private volatile String currentPageUrl = "";

    /**
     * Cancels an auto-collect session by posting access_key in a body map to a fixed endpoint that
     * does not use base_url; the reply goes to handleUserCancelResponse, which finishes the
     * activity.
     */
    private void autoCollectCancelRequest() {
        HashMap requestBody = new HashMap();

        requestBody.put("access_key", access_key);
        PWERetrofitclient.getClient("https://api.paygateway.example/autocollect/v1/").getApiService().autoCollectCancelRequest(requestBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("Exception", throwable.getMessage());
                // Shows the confirmation dialog again, so the user can retry the cancel or stay on
                // the page.
                showUserConfirmationDialog("Failed", "Please check your internet connection.");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply or an empty body leaves the activity open with only a toast.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        handleUserCancelResponse(((ResponseBody) response.body()).string());
                        return;
                    } catch (IOException e) {
                        Log.e("IOException", e.toString());
                        // An unreadable body is treated like a network failure.
                        onFailure(call, e);
                        return;
                    }
                }
                Toast.makeText(PWECheckoutActivity.this, "Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Enables JavaScript and DOM storage for the payment page and lets script open windows; this
     * must run before anything else touches webview_pwe_payment.
     */
    private void initViews() {
        this.webview_pwe_payment = findViewById(R.id.webview_pwe_payment);
        WebSettings settings = this.webview_pwe_payment.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        this.webview_pwe_payment.setHapticFeedbackEnabled(false);
        this.webview_pwe_payment.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Consuming every long press keeps the WebView's text selection and context menu from
        // appearing.
        this.webview_pwe_payment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    /**
     * Returns true only for a non-empty access_key and a known pay_mode. client_error is set first
     * so any error dialog has a title. A null access_key throws inside its try, and the catch
     * counts that as invalid.
     */
    private boolean validatePaymentParameters() {
        this.client_error = "Invalid Parameter";
        boolean isValid = false;
        boolean isAccessKeyValid;
        try {
            if (!this.access_key.equals("") && !this.access_key.isEmpty() && this.access_key != null) {
                isAccessKeyValid = true;
            } else {
                this.client_error_description = " access_key ,";
                isAccessKeyValid = false;
            }
        } catch (Exception | Error ignored) {
            this.client_error_description = " access_key ,";
            isAccessKeyValid = false;
        }
        try {
            if (this.pay_mode == null || !this.pay_mode.equals("prod") && !this.pay_mode.equals("production") && !this.pay_mode.equals("test") && !this.pay_mode.equals("dev")) {
                // When both checks fail, this text overwrites the access_key one, so only the last
                // problem is reported; for example, an empty key with pay_mode "staging" gives "
                // pay_mode ".
                this.client_error_description = " pay_mode ";
            } else {
                // Both parts must pass: a good pay_mode with an empty key still returns false.
                isValid = isAccessKeyValid;
            }
        } catch (Exception | Error ignored) {
            this.client_error_description = " pay_mode ";
        }
        return isValid;
    }

    /**
     * The same bridge class is exposed under two names, so the page can reach onResponse or
     * onErrorResponse through either; registering before loadUrl makes both visible to the first
     * page.
     */
    private void initializeJavaScriptInterfaces() {
        addJavaScriptInterface(new PWEPaymentStatus(), "PwePayStatus");
        addJavaScriptInterface(new PWEPaymentStatus(), "blobHandler");
    }

    /**
     * Loads the remote payment page. base_url is reassigned here, and the origin
     * check and user-cancel call use it afterwards. Example: base + "/v2/pay/" + key +
     * "?platform_identifier=…&os_version=Android-<release>&enableChallanInSDK=1&sdk_version=v2_07_26".
     */
    private void loadPaymentPage(WebView webView, String accessKey) {
        String platform = PWEGeneralHelper.identifyPlatform();
        this.base_url = this.generalHelper.getPweAPIBaseURL(this.pay_mode);
        webView.loadUrl(Uri.parse(this.base_url + "/v2/pay/" + accessKey).buildUpon()
                .appendQueryParameter("platform_identifier", platform)
                .appendQueryParameter("os_version", "Android-" + Build.VERSION.RELEASE)
                .appendQueryParameter("enableChallanInSDK", "1")
                .appendQueryParameter("sdk_version", "v2_07_26").build().toString());
    }

    private void disableScreenRecording() {
        try {
            // FLAG_SECURE blocks screenshots and screen capture of this window. A failure is
            // ignored so the payment can still go ahead.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception | Error ignored) {
        }
    }

    private boolean isPaymentPageOrigin() {
        try {
            Uri page = Uri.parse(this.currentPageUrl);
            Uri base = Uri.parse(this.base_url);
            return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                    && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme());
        } catch (Exception e) {
            return false;
        }
    }

    public static String optString(JSONObject jsonObject, String key, String fallback) {
        // A JSON null would otherwise come back as the text "null"
        if (jsonObject.isNull(key))
            return fallback;
        else
            return jsonObject.optString(key, fallback);
    }

    /**
     * Bridge called by page script; its methods run off the UI thread, so work that finishes the
     * activity is posted to the main thread.
     */
    public class PWEPaymentStatus {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void onResponse(String pwePaymentResponse) {
            if (!isPaymentPageOrigin()) {
                return;
            }
            try {
                JSONObject originalResponse = new JSONObject(pwePaymentResponse);
                // A fileBlob reply is a download: only responseType success opens it as a PDF, and
                // any other fileBlob reply is dropped without finishing.
                if (originalResponse.has("fileBlob")) {
                    if (originalResponse.optString("responseType").equals("success")) {
                        PdfModule.openBase64Pdf(PWECheckoutActivity.this, originalResponse.optString("fileBlob"));
                        return;
                    }
                } else {
                    // Parsed again into a final local so the Runnable can capture it;
                    // handleTransactionStatus finishes the activity and so runs on the UI thread.
                    final JSONObject resultJson = new JSONObject(pwePaymentResponse);
                    PWECheckoutActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PWECheckoutActivity.this.handleTransactionStatus(resultJson, pwePaymentResponse);
                        }
                    });
                }
            } catch (JSONException e) {
                // Unparsable text is only logged, and the activity stays open.
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void onErrorResponse(String pwePaymentResponse) {
            if (!isPaymentPageOrigin()) {
                return;
            }
            // Stored even when the JSON later proves invalid or success is not false.
            PWECheckoutActivity.this.error_json_response = pwePaymentResponse;
            try {
                JSONObject originalResponse = new JSONObject(pwePaymentResponse);

                // optString turns a boolean false into the text "false", so both JSON false and
                // the string "false" match.
                if (originalResponse.optString("success").equals("false")) {

                    final String error_title = optString(originalResponse, "description", "Transaction failed");
                    final String error_desc = optString(originalResponse, "message", "Please try another transaction.");

                    // The page stays on screen for 3000 ms, then the activity closes with
                    // trxn_not_allowed and the description and message pair.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PWECheckoutActivity.this.sendFailedResponseMerchant(error_title, error_desc, "trxn_not_allowed");
                        }
                    }, 3000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A success key takes precedence over status, and its value is read as text; a missing key
     * gives "", which no case in handleTransactionStatus matches.
     */
    private String getTransactionStatus(JSONObject response) {
        try {
            if (response.has("success")) {
                return response.optString("success");
            }
            return response.optString("status");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }


    /**
     * Maps the status text to an index, then the index to a result string and code; only success
     * and pending give RESULT_OK. For example, "bounced" gives 4 and so trxn_not_allowed with
     * RESULT_CANCELED, while an unknown text, or a boolean true read as "true", keeps -1 and
     * reports payment_failed.
     */
    private void handleTransactionStatus(JSONObject response, String paymentResponse) {
        String status = getTransactionStatus(response);
        int responceCode = RESULT_CANCELED;
        int statusIndex = -1;

        switch (status) {
            case "success": statusIndex = 0; break;
            case "failed": statusIndex = 7; break;
            case "failure": statusIndex = 6; break;
            case "dropped": statusIndex = 3; break;
            case "userCancelled": statusIndex = 2; break;
            case "bounced": statusIndex = 4; break;
            case "pending": statusIndex = 1; break;
            case "false": statusIndex = 5; break;
        }

        String status_result = "payment_failed";

        switch (statusIndex) {
            case 0:
                status_result = "payment_successfull"; responceCode = RESULT_OK; break;
            case 1:
                status_result = "payment_pending"; responceCode = RESULT_OK; break;
            case 2:
                status_result = "user_cancelled"; break;
            case 3:
                status_result = "user_cancelled"; break;
            case 4:
                status_result = "trxn_not_allowed"; break;
            case 5:
                status_result = "trxn_not_allowed"; break;
            case 6:
                status_result = "payment_failed"; break;
            case 7:
                status_result = "payment_failed"; break;

        }
        // The page's raw text goes back unchanged as payment_response.
        sendResponseToMerchant(status_result, paymentResponse, responceCode);
    }

    /**
     * Reads access_key and pay_mode from the extras; without extras the field defaults stay. A
     * missing pay_mode makes equals throw, so the second catch reports "Unable to parse
     * parameters" rather than "Invalid pay_mode". It does not stop onCreate, and
     * validatePaymentParameters later checks whatever values are left here.
     */
    private void getParameters() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                this.access_key = extras.getString("access_key");
                this.pay_mode = extras.getString("pay_mode");

                if (this.access_key == null || this.access_key.isEmpty()) {
                    throw new IllegalArgumentException("access_key is null or empty");
                }

                if (!pay_mode.equals("prod") && !pay_mode.equals("production") && !pay_mode.equals("test") && !pay_mode.equals("dev")) {
                    throw new IllegalArgumentException("Invalid pay_mode");
                }

            } catch (IllegalArgumentException e) {
                this.client_error_description = e.getMessage();
                showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
            } catch (Exception | Error exception) {
                this.client_error_description = "Unable to parse parameters: " + exception.getMessage();
                showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
            }
        }
    }


    /**
     * Records the loading URL for the origin check and submit detection, and sends app links out
     * of the WebView.
     */
    public class PWEWebViewClient extends WebViewClient {
        private PWEWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at page start, before the page's script can call the bridge.
            currentPageUrl = url == null ? "" : url;
            if (url != null && (url.startsWith("https://pay.paygateway.example/webservice/submitInitiatePayment/")
                    || url.contains("https://pay.paygateway.example/webservice/submitInitiatePayment/")
                    || url.contains("submitInitiatePayment"))) {
                isSubmitInitiated = true;
            }
        }

        /**
         * Checks run in order and the first match wins: the bare paygateway.example host, the upi
         * scheme, a package_name parameter, a known PSP scheme, intent URLs, then the Amazon
         * payment link. Returning true keeps the URL out of the WebView, and false lets the
         * WebView load it.
         */
        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();

                if (PWEGeneralHelper.isNullOrEmpty(url)) return false;

                // If no activity can open the link, the WebView loads the URL itself.
                if (isMellalixUrl(url)) {
                    try {
                        openInExternalBrowser(url);
                        return true;
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage());
                        return false;
                    }
                }

                if (url.startsWith("upi://")) {
                    String packageName = extractPackageName(url);
                    // An empty package makes handleUPIRedirection open a chooser instead of a
                    // specific app.
                    handleUPIRedirection(url, PWEGeneralHelper.isNullOrEmpty(packageName) ? "" : packageName);
                    return true;
                }
                // Unlike upi links, these need a package name; without one, the WebView loads the
                // URL.
                if (url.contains("&package_name=")) {
                    String packageName = extractPackageName(url);
                    if (PWEGeneralHelper.isNullOrEmpty(packageName)) {
                        return false;
                    }
                    handleUPIRedirection(url, packageName);
                    return true;
                }
                if (isAppSpecificPspUrl(url)) {
                    String packageName = getPackageForPspUrl(url);
                    handleUPIRedirection(url, PWEGeneralHelper.isNullOrEmpty(packageName) ? "" : packageName);
                    return true;
                }
                if (url.startsWith("intent")) {
                    String upiUrl = extractBajajUpiUrl(url);
                    if (upiUrl != null) {
                        handleUPIRedirection(upiUrl, upiPackageName);
                        return true;
                    }
                    Log.e("Exception", "Failed to extract UPI URL");
                    // A null here means Intent.parseUri or the rewrite threw.
                    return false;
                } else if (!url.contains("https://www.amazon.in/lpa/kux/dl/redirect/initiatePayment")
                        && !url.startsWith("https://www.amazon.in/lpa/kux/dl/redirect/initiatePayment")) {
                    // Any other URL loads inside the WebView.
                    return false;
                } else {
                    // The Amazon payment redirect is opened in the Amazon shopping app package.
                    handleAmazonIntent(url);
                    return true;
                }
            } catch (Exception e) {
                // Any exception falls back to loading the URL in the WebView.
                Log.e("Exception", e.getMessage());
                return false;
            }
        }
    }


    /**
     * For keys that are not auto-collect, only final_response goes to the caller, or "" when it is
     * absent; a body that is not JSON is sent raw. Auto-collect bodies are sent as received, and
     * both cases end with user_cancelled and RESULT_CANCELED.
     */
    private void handleUserCancelResponse(String responseBody) {
        if (!PWEGeneralHelper.isAutoCollectKey(this.access_key)) {
            try {
                responseBody = new JSONObject(responseBody).optString("final_response", "");
            } catch (JSONException e) {
                Log.e("JSONException", "Error parsing responseJson", e);
            }
        }
        sendResponseToMerchant("user_cancelled", responseBody, RESULT_CANCELED);
    }

    private void sendUserCancelRequest() {
        // Posts access_key, status 1 and an empty reason as a form to base_url +
        // "/webservice/retryCancelled", so base_url must already hold the loaded page's base.
        PWERetrofitclient.getClient(this.base_url + "/webservice/").getApiService().userCancelRequest(this.access_key, 1, "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("Exception", throwable.getMessage());
                showUserConfirmationDialog("Failed", "Please check your internet connection.");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        handleUserCancelResponse(((ResponseBody) response.body()).string());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, e);
                        return;
                    }
                }
                Toast.makeText(PWECheckoutActivity.this, "Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every exit from the activity ends here: the caller receives the result and payment_response
     * extras with resultCode, and finish closes the page.
     */
    private void sendResponseToMerchant(String result, String paymentResponse, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("payment_response", paymentResponse);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Compares the whole host, ignoring case, so "PAYGATEWAY.EXAMPLE" matches but
     * "pay.paygateway.example" does not; a URL without a host gives null and so false.
     */
    private boolean isMellalixUrl(String url) {
        try {
            return "paygateway.example".equalsIgnoreCase(Uri.parse(url).getHost());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return false;
        }
    }

    /**
     * Wraps any start failure, such as no app for the URL, in a RuntimeException that
     * shouldOverrideUrlLoading catches.
     */
    private void openInExternalBrowser(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            throw new RuntimeException("Error: " + e.getMessage());
        }
    }

    /**
     * With a package, the intent goes straight to that app; without one, Android shows a chooser
     * titled "Pay with...". If the app is not installed, startActivity throws and only a log entry
     * remains, while the caller still keeps the URL out of the WebView.
     */
    private void handleUPIRedirection(String url, String packageName) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
                startActivity(intent);
                return;
            }
            startActivity(Intent.createChooser(intent, "Pay with..."));
        } catch (Exception e) {
            Log.e("Exception :", e.toString());
        }
    }

    /**
     * Returns the package_name query value, or null when it is absent or parsing throws.
     */
    private String extractPackageName(String bajajUrl) {
        try {
            return Uri.parse(bajajUrl).getQueryParameter("package_name");
        } catch (Exception e) {
            Log.e("Exception", "Error extracting package name: " + e.getMessage(), e);
            return null;
        }
    }

    private boolean isAppSpecificPspUrl(String url) {
        if (url != null) {
            String lowerCase = url.toLowerCase();

            for (String starts : PWEConstants.PSP_APP_PACKAGES.keySet()) {

                if (lowerCase.startsWith(starts + "://")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same prefix test as isAppSpecificPspUrl and returns the package of the first
     * matching key in the map's iteration order, or null.
     */
    private String getPackageForPspUrl(String url) {
        if (url != null) {
            String lowerCase = url.toLowerCase();

            for (Map.Entry<String, String> entry : PWEConstants.PSP_APP_PACKAGES.entrySet()) {
                if (lowerCase.startsWith(entry.getKey() + "://")) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    private String extractBajajUpiUrl(String bajajUrl) {
        try {
            if (bajajUrl.startsWith("intent")) {
                // The package is read from the original intent URL before the rewrite; a malformed
                // URL throws, and the method then returns null.
                upiPackageName = Intent.parseUri(bajajUrl, Intent.URI_INTENT_SCHEME).getPackage();
                return bajajUrl.split("#Intent")[0].replaceFirst("intent", "upi");
            }
            return "";
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return null;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void addJavaScriptInterface(Object javaScriptInterface, String interfaceName) {
        this.webview_pwe_payment.addJavascriptInterface(javaScriptInterface, interfaceName);
    }

    /**
     * There is no try here, so a missing app throws out to shouldOverrideUrlLoading's catch, which
     * returns false and lets the WebView load the link.
     */
    private void handleAmazonIntent(String amazonUrl) {
        Intent intent = new Intent("android.intent.action.VIEW");

        intent.setData(Uri.parse(amazonUrl));
        intent.setPackage("in.amazon.mShop.android.shopping");
        startActivity(intent);
    }

    /**
     * Builds {"error": title, "error_msg": desc} and finishes with error_code and RESULT_CANCELED;
     * a put that throws is ignored, leaving the object partly filled.
     */
    public void sendFailedResponseMerchant(String error_title, String error_desc, String error_code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error", error_title);
            jsonObject.put("error_msg", error_desc);
        } catch (JSONException ignored) {
        }
        sendResponseToMerchant(error_code, jsonObject.toString(), RESULT_CANCELED);
    }

    /**
     * Steps back in WebView history while any exists; once submission has started, or with no
     * history or no WebView, it asks before cancelling.
     */
    private void handleBackNavigation() {
        if (webview_pwe_payment == null || !webview_pwe_payment.canGoBack() || isSubmitInitiated) {
            showUserConfirmationDialog("Cancel Transaction", "Are you sure you want to cancel this transaction?");
        } else {
            webview_pwe_payment.goBack();
        }
    }

    /**
     * OK only closes the dialog and leaves the payment page open, while the underlined cancel link
     * chooses the cancel route. If the dialog cannot be shown, the activity ends with
     * error_server_error.
     */
    public void showUserConfirmationDialog(String error_title, String error_desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomAlertDialog);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.pwe_error_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        TextView titleView = dialogView.findViewById(R.id.pwe_text_error_title);
        TextView descView = dialogView.findViewById(R.id.pwe_text_error_desc);
        Button button = dialogView.findViewById(R.id.pwe_btn_alert_ok);
        TextView cancelView = dialogView.findViewById(R.id.pwe_btn_alert_cancel);

        cancelView.setPaintFlags(cancelView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        final AlertDialog alertDialog;
        try {
            alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception ignored) {
            sendFailedResponseMerchant("Server error occured.", "Please try another transaction.", "error_server_error");
            return;
        }

        // These views belong to the inflated layout, so setting text after show still updates the
        // visible dialog.
        titleView.setText(error_title);
        descView.setText(error_desc);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Auto-collect keys use their own endpoint; other keys call the server only before
                // submission, and after it the activity ends at once with bank_back_pressed.
                if (PWEGeneralHelper.isAutoCollectKey(access_key)) {
                    autoCollectCancelRequest();
                } else if (!isSubmitInitiated) {
                    sendUserCancelRequest();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("error", "User pressed back button");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendResponseToMerchant("bank_back_pressed", jsonObject.toString(), RESULT_CANCELED);
                }
                // The dialog closes before the network reply arrives; a failed reply shows a new
                // one.
                alertDialog.dismiss();
            }
        };
        cancelView.setOnClickListener(cancelClickListener);
    }

    /**
     * Error dialog with a single button labelled Try Again; pressing it finishes the activity with
     * result_code and a JSON of the title and text, and nothing in this method reloads the page.
     */
    public void showErrorDialog(String error_title, String error_desc, String result_code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomAlertDialog);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.pwe_error_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        TextView titleView = dialogView.findViewById(R.id.pwe_text_error_title);
        TextView descView = dialogView.findViewById(R.id.pwe_text_error_desc);
        Button button = dialogView.findViewById(R.id.pwe_btn_alert_ok);
        TextView cancelView = dialogView.findViewById(R.id.pwe_btn_alert_cancel);

        button.setText("Try Again");
        // INVISIBLE keeps the link's layout space.
        cancelView.setVisibility(View.INVISIBLE);

        final AlertDialog alertDialog;
        try {
            alertDialog = builder.create();
            alertDialog.show();

        } catch (Exception ignored) {
            sendFailedResponseMerchant("Server error occured.", "Please try another transaction.", "error_server_error");
            return;
        }

        titleView.setText(error_title);
        descView.setText(error_desc);

        View.OnClickListener okClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFailedResponseMerchant(error_title, error_desc, result_code);
                alertDialog.dismiss();
            }
        };
        button.setOnClickListener(okClickListener);
    }

    private void disableBackButton() {
        // From API 33 the window callback serves apps that opt in to predictive back; the system
        // ignores it otherwise, so the AndroidX callback below is added on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    handleBackNavigation();
                }
            });
        }
        // The enabled callback takes every back press, so back never finishes the activity
        // directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackNavigation();
            }
        });
    }

    // Pads the content so it stays clear of the system bars
    public static WindowInsetsCompat applySystemBarsPadding(View view, WindowInsetsCompat insets) {
        // Only top and bottom padding are applied, left and right are set to 0, and the insets are
        // returned unchanged so child views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(0, systemBars.top, 0, systemBars.bottom);
        return insets;
    }

    /**
     * Order matters here: the helper exists before loadPaymentPage reads the base URL, the WebView
     * is found before its settings and clients are set, and the client is installed before loadUrl
     * so the first page start sets currentPageUrl. Offline, none of the WebView setup runs and
     * only an error dialog appears.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwecoupons);

        FrameLayout frameLayout = findViewById(R.id.pwe_frame_layout);

        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, PWECheckoutActivity::applySystemBarsPadding);

        generalHelper = new PWEGeneralHelper(this);
        if (PWEGeneralHelper.isInternetAvailable(this)) {
            initViews();
            getParameters();
            disableScreenRecording();

            webview_pwe_payment.setWebChromeClient(new WebChromeClient() {

                // Returning true marks console messages as handled, so the WebView does not log
                // them.
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    consoleMessage.message();
                    return true;
                }

            });

            webview_pwe_payment.setWebViewClient( new PWEWebViewClient());

            if (validatePaymentParameters()) {
                initializeJavaScriptInterfaces();
                loadPaymentPage(webview_pwe_payment, this.access_key);
            } else {
                showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
            }
        } else {
            showErrorDialog("Server error occured.", "Not Connected to internet !", "error_server_error");
        }
        // Runs on both branches; offline, webview_pwe_payment stays null, and
        // handleBackNavigation's null check sends back presses to the confirmation dialog.
        disableBackButton();
    }

    /**
     * Android calls this only for changes the activity declares it handles, and for those the
     * WebView and its page are kept; other changes recreate the activity.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

}
