/*
 * Drives an OTP payment from the first payment request to a final success, failure or error, and
 * publishes each step through MutableLiveData fields for the UI to observe. startPayment sends the
 * enriched payment string through networkHandler, and replies arrive at onPayUAsyncTaskResponse,
 * which routes each one by request type to the initiate, OTP-submit or resend handler. The
 * initiate reply picks one of four paths: an SDK-less flow, a secure web view URL, a native OTP
 * screen with expiry and resend timers, or an ACS fallback offered to c.b_2.shouldHandleFallback.
 * These steps share state such as referenceId, submitOtpUrl, flowType and the timers. clearTimers
 * ends a session by cancelling every timer and the pending request and setting c.b_2 and c.c_2 to
 * null, so any call to c.b_2 must come before it.
 */
package com.payu.otpassist.viewmodel

import android.animation.TimeAnimator
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.browser.customtabs.n
import androidx.browser.customtabs.r
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.audio.c
import com.google.firebase.messaging.v
import com.payu.india.Model.g0
import com.payu.india.Model.h
import com.payu.otpassist.R
import com.payu.otpassist.apis.OtpAssistState
import com.payu.otpassist.models.PayUAcsRequest
import com.payu.otpassist.models.SdkLessFlowData
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.PayUNetworkHandler
import com.payu.otpassist.utils.Constants
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Listens for replies to its own network requests and, as a TimeAnimator listener, advances
 * progressLiveData; analytics receives every logAnalytics event as a JSON string.
 */
class OtpAssistViewModel(
    application: Application,
    val analytics: PayUAnalytics,
) : AndroidViewModel(application), PayUAsyncTaskResponse, TimeAnimator.TimeListener {

    val errorMessage = MutableLiveData<String>()
    val issuerUrl = MutableLiveData<String>()
    val issuerPostData = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    val initiateResponse = MutableLiveData<String>()
    val finished = MutableLiveData<Boolean>()
    val otpErrorMessage = MutableLiveData<String>()
    val otpFieldEnabled = MutableLiveData<Boolean>()
    val otpErrorVisible = MutableLiveData<Boolean>()
    val resendEnabled = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val otpPrompt = MutableLiveData<String>()
    val acsTemplate = MutableLiveData<String>()
    val referenceIdLiveData = MutableLiveData<String>()
    val showLoader = MutableLiveData<Boolean>()
    val resendResponse = MutableLiveData<String>()
    val openBrowserUrl = MutableLiveData<String>()
    val zeroTaxFlow = MutableLiveData<Boolean>()
    val convenienceFeeText = MutableLiveData<String>()
    val openOtpSignBrowser = MutableLiveData<String>()
    val progressLiveData = MutableLiveData<Int>()
    val timeoutReached = MutableLiveData<Boolean>()
    val otpEntered = MutableLiveData<String>()
    val fragmentStateChange = MutableLiveData<Boolean>()
    val onConvenienceFeeIconClick = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val submitProgressVisible = MutableLiveData<Boolean>()
    val submitButtonEnabled = MutableLiveData<Boolean>()
    val trustedDeviceTokenSyncEvent = MutableLiveData<Boolean>()
    val trustedDeviceTokenRemoveEvent = MutableLiveData<Boolean>()
    val acsRedirectReady = MutableLiveData<Boolean>()
    val paymentSuccess = MutableLiveData<Boolean>()
    val paymentFailure = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Boolean>()
    val nativeFlowData = MutableLiveData<SdkLessFlowData?>()

    @JvmField
    val application: Application = application

    /**
     * True from startPayment until handleInitiateResponse runs.
     */
    var paymentInitiating = false

    /**
     * Set by submitOtp and cleared in checkSubmitOtpResponse.
     */
    var submitting = false
    /**
     * Parsed initiate reply; handleInitiateResponse assigns it before routeFlowByPaymentResponse
     * and handleAcsFlow read it.
     */
    var paymentResponse: g0? = null
    /**
     * Taken from the initiate reply and sent with each OTP submit; cancelTransaction skips the
     * paytxn request while it is null or empty.
     */
    var referenceId: String? = null
    /**
     * Set only in the native branch; submitOtp does nothing while it is null or empty.
     */
    var submitOtpUrl: String? = null
    var merchantKey: String? = null
    var transactionId: String? = null
    var pollTimer: CountDownTimer? = null

    var otpExpiryTimer: CountDownTimer? = null
    var submitTimer: CountDownTimer? = null
    var resendCooldownTimer: CountDownTimer? = null
    /**
     * Replaced by retriesLeft from each resend reply.
     */
    var resendCount = 1
    var customTabsClient: n? = null
    var customTabsSession: r? = null
    var customTabsBound = false
    var fragmentManager: FragmentManager? = null

    var lastStatusCode = -1
    /**
     * Set on each submitOtp call; chooses which submit event checkSubmitOtpResponse logs.
     */
    var manualOtpEntry = true

    /**
     * Current animation value, advanced by progressStep on each frame and capped at progressMax.
     */
    var progress = 0

    /**
     * OTP expiry for the native flow's expiry timer; 180,000 ms is three minutes.
     */
    val otpExpiryMillis = 180_000
    val progressStep = 25
    /**
     * With a step of 25, it takes 400 frames to go from 0 to 10,000.
     */
    val progressMax = 10_000

    /**
     * Original payment string, kept for the single initiate retry and sent as post data in the ACS
     * template flow.
     */
    var lastRequestBody = ""
    val networkHandler = PayUNetworkHandler()
    val timeoutListener = OtpTimeoutListener(this)

    /**
     * When not empty, appended as a suffix to every analytics value.
     */
    var flowType = ""
    var acsRedirectUrl = ""
    /**
     * Counts initiate retries; a retry happens only while the count is 0.
     */
    var initiateRetryCount = 0
    var lastUrl = ""

    /** Package name of Chrome. */
    val chromePackageName = "com.android.chrome"

    // -------------------------------------------------------------------------
    // PUBLIC API
    // -------------------------------------------------------------------------

    fun clearTimers() {
        // Cancelling first stops any pending ticks, and the null fields then turn later ?.cancel()
        // calls into no-ops.
        otpExpiryTimer?.cancel()
        pollTimer?.cancel()
        resendCooldownTimer?.cancel()
        submitTimer?.cancel()

        pollTimer = null
        otpExpiryTimer = null
        resendCooldownTimer = null
        submitTimer = null

        // finished becomes true on every path that ends the session.
        finished.setValue(true)
        networkHandler.cancel()
        // From here on, every c.b_2?. call does nothing and c.c_2?.paymentUrl reads null, so
        // reportError only logs analytics and a later startPayment stops at its paymentUrl check.
        c.b_2 = null
        c.c_2 = null
    }

    fun parseSecureWebViewUrl(response: g0?) {
        showLoader.value = true
        // A missing field gives an empty string, which decodes to empty text and so to an empty
        // URL.
        val acsTemplateData = ((response?.b as v?)?.c_2 as String?) ?: ""
        var decodedData: String? = null
        // Invalid Base64 leaves decodedData null, which also ends in an empty URL.
        try {
            val decodedBytes = Base64.decode(acsTemplateData, Base64.DEFAULT)
            decodedData = String(decodedBytes)
        } catch (ignored: IllegalArgumentException) {
        }
        // Example: decoded text <form action="X" method="post"> splits into "<form " and X"
        // method="post">, and cutting the second piece at its first quote gives X; only the first
        // action attribute is used.
        val splitActionValue = decodedData?.split("action=\"") ?: listOf()
        val redirectionUrl = if (splitActionValue.size > 1) {
            splitActionValue[1].split("\"")[0]
        } else {
            ""
        }
        // Stored even when it is not a valid URL, so acsRedirectUrl can be empty after the error
        // below.
        acsRedirectUrl = redirectionUrl
        // URLUtil.isValidUrl rejects an empty string, so a template with no action attribute
        // reports error 1004.
        if (URLUtil.isValidUrl(redirectionUrl)) {
            OtpAssistState.captureMetaData()
            acsRedirectReady.value = true
        } else {
            c.b_2?.onError(
                "1004", "Acs Template url is null or empty, please verify."
            )
        }
    }

    fun postToMainThread(value: String) {
        // Handler.post takes a Runnable built from this view model and value and runs it on the
        // main looper, so this method can be called from a worker thread.
        Handler(Looper.getMainLooper()).post(com.payu.checkoutpro.utils.a(6, this, value))
    }

    fun logAnalytics(event: String, value: String) {
        var finalValue = value
        // Example: value "x" with flowType "secure_webview_flow" becomes "x_secure_webview_flow";
        // an empty flowType leaves the value unchanged.
        if (!TextUtils.isEmpty(flowType)) {
            finalValue = "${value}_$flowType"
        }

        val analyticsJson = try {
            JSONObject().apply {
                put("txnid", transactionId)
                put("merchant_key", merchantKey)
                put(Constants.EVENT_KEY, event)
                // URL-encoded as UTF-8, so a space becomes + and & becomes %26.
                put(Constants.VALUE, URLEncoder.encode(finalValue, "UTF-8"))
                put("package_name", application.packageName)
                put(Constants.TIMESTAMP, try {
                    val date = Date(System.currentTimeMillis())
                    // Formatted in the device's default time zone, with no zone marker.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    sdf.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                })
                // versionName of the host app; if the package is not found, an empty string is
                // recorded.
                put(Constants.VERSION_CODE, try {
                    application.packageManager.getPackageInfo(
                        application.packageName, 0
                    ).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                })
            }.toString()
        } catch (e: Exception) {
            // Any other failure while building the JSON logs an empty object instead, so building
            // the event does not throw.
            e.printStackTrace()
            "{}"
        }

        analytics.log(analyticsJson)
    }

    fun logRequest(url: String?, body: String?, method: String?) {
        // Only parameter names reach analytics, because parameterNames drops the values.
        logAnalytics("api", "Request URL: $url Request Body: ${parameterNames(body)} Request Method: $method")
    }

    /** Returns the parameter names of a form-encoded body, without their values. */
    private fun parameterNames(body: String?): String? {
        // Example: "key=K&txnid=T&amount=10" gives "key&txnid&amount"; a pair with no = is kept
        // whole, and a null body stays null.
        return body?.split("&")?.joinToString("&") { it.substringBefore("=") }
    }

    // -------------------------------------------------------------------------
    // OTP SUBMIT
    // -------------------------------------------------------------------------

    fun submitOtp(otp: String, manual: Boolean) {
        manualOtpEntry = manual
        // When offline, only a toast is shown: submitting keeps its old value and no timer starts.
        if (!com.payu.upisdk.util.b.q(application)) {
            toastMessage.setValue(application.getString(R.string.payu_otp_no_network))
            return
        }

        val otpUrl = submitOtpUrl
        // Nothing happens without a submit URL, and only the native branch of
        // routeFlowByPaymentResponse sets one.
        if (otpUrl.isNullOrEmpty()) {
            return
        }

        submitting = true
        // Kept in submitTimer so that checkSubmitOtpResponse and clearTimers can cancel it.
        submitTimer = OtpTimer(this, 3).start()
        statusMessage.setValue(application.getString(R.string.payu_confirming_your_payment))
        val body = "referenceId=" + referenceId + "&otp=" + otp
        val data = PayUNetworkData()
        data.setRequest(body)
        data.setUrl(submitOtpUrl)
        data.setType("submit_otp")

        // The logged body reduces to referenceId&otp, so the OTP value itself is not sent to
        // analytics.
        logRequest(data.getUrl(), data.getRequest(), data.getRequestType())
        // The reply comes back with type submit_otp and goes to checkSubmitOtpResponse.
        networkHandler.executeApi(data, this)
    }

    // -------------------------------------------------------------------------
    // TRANSACTION CANCEL
    // -------------------------------------------------------------------------

    fun cancelTransaction(isUserCancelled: Boolean) {
        // When offline, error 1001 is reported before clearTimers runs, because clearTimers sets
        // c.b_2 to null.
        if (!com.payu.upisdk.util.b.q(application)) {
            reportError("1001", "No Internet", "cancelTransactionPayTxn")
            clearTimers()
            return
        }

        val currentReferenceId = referenceId
        // Without a reference ID or payment URL, no paytxn request is sent, but the cancel error
        // and clearTimers below still run.
        if (!currentReferenceId.isNullOrEmpty()) {
            val paymentUrl = c.c_2?.paymentUrl
            if (paymentUrl != null) {
                // This is a separate handler, so the networkHandler.cancel() in clearTimers below
                // is not called on this request.
                val localNetworkHandler = PayUNetworkHandler()
                val data = PayUNetworkData().apply {
                    // No separator is added: paymentUrl P and reference R1 give PR1/paytxn.
                    url = paymentUrl + currentReferenceId + "/paytxn"
                    setType("paytxn")
                }
                val baseUrl = c.c_2?.paymentUrl
                var cookies = ""
                try {
                    val cookieSet = CookieManager.getInstance().getCookie(baseUrl)
                    if (cookieSet != null) {
                        // Example: the cookie text a=1; b=2 splits into "a=1" and " b=2", is
                        // rebuilt as a=1; b=2; and becomes a=1; b=2 once the last semicolon is
                        // cut; the space after each semicolon is kept.
                        val pairs = cookieSet.split(Pattern.compile(";"))
                        for (pair in pairs) {
                            // The limit of 2 keeps any further = inside the value, so t=x=y stays
                            // t=x=y.
                            val keyValues = pair.split(Pattern.compile("="), 2)
                            cookies += keyValues[0] + "=" + keyValues[1] + ";"
                        }
                    }
                    if (cookies.isNotEmpty()) {
                        cookies = cookies.substring(0, cookies.length - 1)
                    }
                } catch (exception: Exception) {
                    // A failure while reading cookies is only printed; the request is still sent
                    // with whatever text was built.
                    exception.printStackTrace()
                }
                data.setCookiesList(cookies)
                logRequest(data.url, data.request, data.requestType)
                // The reply has type paytxn, which onPayUAsyncTaskResponse only logs.
                localNetworkHandler.executeApi(data, this)
            }
        }

        // Reported before clearTimers, so c.b_2 is still set when onError is called.
        if (isUserCancelled) {
            reportError(
                "1004", "User cancelled it, please verify with your server.", "cancelTransactionPayTxn"
            )
        }
        clearTimers()
    }

    fun handleAcsFlow() {
        // A non-empty issuer URL takes precedence; the encoded ACS template is used only when the
        // URL is missing.
        val issuerUrlStr = (paymentResponse?.b as v?)?.b_2 as String?
        if (!issuerUrlStr.isNullOrEmpty()) {
            showLoader.value = true
            val acsParams = (paymentResponse?.b as v?)?.d_2 as com.payu.india.Model.i?
            val postBuilder = StringBuilder()
            // Values are appended as they are, with no URL encoding, and a null part appears as
            // the text null.
            postBuilder.append("MD=").append(acsParams?.a).append("&PaReq=").append(acsParams?.b).append("&TermUrl=").append(acsParams?.c)

            val issuerPostDataStr = postBuilder.toString()
            // flowType is set before logging, so this event and every later one carry it as a
            // suffix.
            flowType = Constants.WEB_FLOW_THROUGH_ISSUER_URL
            logAnalytics("otp_assist_event", Constants.PAYMENT_OPTION + "_" + Constants.WEB_FLOW_THROUGH_ISSUER_URL)

            // build the ACS request
            val acsRequest = PayUAcsRequest()
            acsRequest.setIssuerUrl(issuerUrlStr)
            acsRequest.setIssuerPostData(issuerPostDataStr)

            // A null answer, which includes the case where c.b_2 is null, ends the session; false
            // also ends it, and only TRUE goes on to publish the issuer request.
            val handle = c.b_2?.shouldHandleFallback(acsRequest)
            if (handle == null)  {
                clearTimers()
                return
            }
            logAnalytics(
                "otp_assist_event",
                Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK + "_" + handle
            )
            if (java.lang.Boolean.TRUE != handle) {
                clearTimers()
                return
            }
            // Post data is set before the URL, so an observer reacting to issuerUrl already finds
            // the matching post data.
            issuerPostData.setValue(issuerPostDataStr)
            issuerUrl.setValue(issuerUrlStr)

            // referenceId is replaced only when the reply carries a non-empty one.
            if (!(paymentResponse?.a_3 as h?)?.a.isNullOrEmpty()) {
                referenceId = (paymentResponse?.a_3 as h?)?.a
            }

        } else {
            // When the reply has neither an issuer URL nor an ACS template, the method returns
            // with no LiveData change and no callback.
            val encodedAcsTemplate = (paymentResponse?.b as v?)?.c_2 as String?
            if (!encodedAcsTemplate.isNullOrEmpty()) {
                flowType = Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE
                logAnalytics("otp_assist_event", Constants.PAYMENT_OPTION + "_" + Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE)

                showLoader.value = true

                // Invalid Base64 leaves the template null, and that null is still passed to
                // shouldHandleFallback.
                var acsTemplateData: String? = null
                try {
                    val decodedBytes = Base64.decode(encodedAcsTemplate, Base64.DEFAULT)
                    acsTemplateData = String(decodedBytes)
                } catch (ignored: IllegalArgumentException) {
                }

                val acsRequest = PayUAcsRequest()
                acsRequest.setAcsTemplate(acsTemplateData)
                // In this branch, the original payment string from startPayment is sent as post
                // data.
                acsRequest.setIssuerPostData(lastRequestBody)

                val handle = c.b_2?.shouldHandleFallback(acsRequest)

                if (handle != null) {
                    logAnalytics(
                        "otp_assist_event",
                        Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK + "_" + handle
                    )
                } else {
                    clearTimers()
                    return
                }

                // Any answer other than TRUE ends the session; TRUE publishes the decoded
                // template.
                if (java.lang.Boolean.TRUE != handle) {
                    clearTimers()
                } else {
                    acsTemplate.setValue(acsTemplateData)

                    if (!(paymentResponse?.a_3 as h?)?.a.isNullOrEmpty()) {
                        referenceId = (paymentResponse?.a_3 as h?)?.a
                    }
                }
            }
        }
    }

    fun vibrateOnSuccess() {
        // Vibrates only when c.c_2 requests it and the app holds the VIBRATE permission; otherwise
        // nothing happens.
        val shouldVibrate = c.c_2?.shouldVibrateAfterPaymentSuccess == true

        if (shouldVibrate) {
            val hasPermission = ContextCompat.checkSelfPermission(application, android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                val vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(com.dexterous.flutterlocalnotifications.b.i())
                } else {
                    // Below API 26, a fixed 500 ms vibration is used.
                    vibrator?.vibrate(500)
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // PAYMENT INITIATION
    // -------------------------------------------------------------------------

    /**
     * Starts the payment by posting the payment string, extended with the
     * OTP assist parameters, to the configured payment URL.
     */
    fun startPayment(paymentString: String) {
        // A missing payment URL is reported with the same 1001 No Internet error as an offline
        // device.
        if (!com.payu.upisdk.util.b.q(application) || c.c_2?.paymentUrl == null) {
            reportError("1001", "No Internet", "startPayment")
            return
        }

        paymentInitiating = true
        // Kept for the single retry in handleInitiateResponse and for the ACS template flow.
        lastRequestBody = paymentString

        // Parse the key=value pairs of the payment string
        val paramMap = HashMap<String, String>()
        val tokenizer = StringTokenizer(paymentString, "&")
        while (tokenizer.hasMoreTokens()) {
            // split treats every = as a separator, so from hash=ab=cd only ab is stored; a later
            // duplicate key overwrites an earlier one.
            val parts = tokenizer.nextToken().split("=")
            if (parts.isNotEmpty()) {
                paramMap[parts[0]] = if (parts.size > 1) parts[1] else ""
            }
        }

        // Keep merchantKey and txnId and report the device details
        if (paramMap.containsKey("key") && paramMap.containsKey("txnid")) {
            // Device analytics is sent only when both key and txnid are present; otherwise
            // merchantKey and transactionId keep their earlier values.
            merchantKey = paramMap["key"].toString()
            transactionId = paramMap["txnid"].toString()

            val mWeakReference = WeakReference(application)

            try {
                val obj = JSONObject()
                obj.put("txnid", transactionId)
                obj.put("merchant_key", merchantKey)
                obj.put("os_version", "${Build.VERSION.SDK_INT}")
                obj.put("device_manufacturer", Build.MANUFACTURER)
                obj.put("device_model", Build.MODEL)
                obj.put("otp_assist_sdk_version", "1.6.5")
                // Failures here, including a null from the weak reference, are only printed and do
                // not stop the payment.
                obj.put("package_name", mWeakReference.get()!!.packageName)
                val deviceAnalytics =
                    AnalyticsFactory(mWeakReference.get()!!.getApplicationContext()).getAnalyticsClass(
                        AnalyticsType.PAYU_DEVICE_ANALYTICS
                    ) as PayUDeviceAnalytics
                deviceAnalytics.log(obj.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Build the full request body with protocol flag
        var requestPayload = paymentString
        // These parameters are added only to the body that is sent; lastRequestBody keeps the
        // original string, so a retry does not add them twice.
        requestPayload += "&txn_s2s_flow=4"
        if (c.c_2?.shouldShowSecureWebView == true) {
            flowType = "secure_webview_flow"
            requestPayload += "&additional_param={\"seamless_sdk\":\"0\"}"
        }

        statusMessage.setValue(application.getString(R.string.payu_processing_your_payment))

        val data = PayUNetworkData()

        var sdkPlatformValue: String? = ""
        val requestParams = HashMap<String, String>()

        // parse params
        val requestTokenizer = StringTokenizer(requestPayload, "&")
        // requestParams is a HashMap, so the rebuilt body need not keep the original parameter
        // order.
        while (requestTokenizer.hasMoreTokens()) {
            val parts = requestTokenizer.nextToken().split("=")
            if (parts.isEmpty()) continue
            val key = parts[0]
            requestParams[key] = if (parts.size > 1) parts[1] else ""
        }

        // extract sdk_platform
        if (requestParams.containsKey("sdk_platform")) {
            sdkPlatformValue = requestParams["sdk_platform"]
        }

        // Example: sdk_platform=[] becomes a one-element array holding the android otp_assist
        // entry; when there is no sdk_platform, a new array with that entry is added.
        val updatedRequest = try {
            // convert to JSONArray
            val sdkPlatformJson = if (!TextUtils.isEmpty(sdkPlatformValue)) {
                JSONArray(sdkPlatformValue)
            } else {
                JSONArray()
            }

            // append object
            val platformObj = JSONObject()
            platformObj.put("platform", "android")
            platformObj.put("name", "otp_assist")
            platformObj.put("version", "1.6.5")
            sdkPlatformJson.put(platformObj)

            // replace value
            requestParams["sdk_platform"] = sdkPlatformJson.toString()

            // rebuild request
            com.bumptech.glide.c.f(requestParams)
        } catch (e: JSONException) {
            // sdk_platform is left as it was
            com.bumptech.glide.c.f(requestParams)
        }
        // If the existing sdk_platform value is not a JSON array, the map goes to
        // com.bumptech.glide.c.f with that value unchanged, and the result becomes the body.
        data.setRequest(updatedRequest)

        // send request
        data.setType("initiate_payment_response")
        data.url = c.c_2?.paymentUrl.toString()

        logRequest(data.url, data.request, data.requestType)
        // The reply arrives with type initiate_payment_response and goes to
        // handleInitiateResponse.
        networkHandler.executeApi(data, this)

        // Set only after the request has been handed to networkHandler.
        OtpAssistState.activeResponder = this
    }

    fun postOtpPrompt(text: String?) {
        otpPrompt.setValue(text)
    }

    // -------------------------------------------------------------------------
    // NETWORK CALLBACK
    // -------------------------------------------------------------------------

    /**
     * Main entry point for all API responses.
     * Dispatches to a type-specific handler.
     */
    override fun onPayUAsyncTaskResponse(type: String, result: String, response: okhttp3.n?, statusCode: Int) {
        // Every reply body is logged in full, whatever its type, before dispatch.
        logAnalytics("api", "Response: $result")
        // Unknown types, such as paytxn from cancelTransaction, are only logged.
        when (type) {
            "initiate_payment_response" -> handleInitiateResponse(result, statusCode)
            "submit_otp" -> checkSubmitOtpResponse(result, statusCode)
            "resend_otp" -> handleResendOtpResponse(result)
            else -> {}
        }
    }

    /**
     * Handles the initial payment API response and routes to the correct
     * flow based on the parsed response.
     */
    private fun handleInitiateResponse(result: String, statusCode: Int) {
        paymentInitiating = false

        // A status code of 0 is treated as a network timeout and reported as error 1002.
        if (statusCode == 0) {
            reportError("1002", "Network timeout, please verify with your server.", "checkInitiateResponse")
            clearTimers()
            return
        }

        // A gateway timeout, or a response that is not JSON, is retried once
        val isGatewayTimeout = try {
            // has() looks for a key equal to this message text, so only a JSON reply with exactly
            // that key, or a reply that is not JSON, counts as a gateway timeout.
            JSONObject(result).has("Gateway timeout, please verify with your server.")
        } catch (e: JSONException) {
            true
        }
        if (isGatewayTimeout) {
            // Example: the first timeout raises initiateRetryCount from 0 to 1 and resends
            // lastRequestBody; a second timeout reports 1003, because initiateRetryCount is raised
            // only here.
            if (initiateRetryCount == 0) {
                initiateRetryCount++
                if (lastRequestBody.isNotEmpty()) {
                    startPayment(lastRequestBody)
                }
                return
            }
            reportError("1003", "Gateway timeout, please verify with your server.", "checkInitiateResponse")
            clearTimers()
            return
        }

        try {
            // c.b_2 receives the raw reply before it is parsed, so it sees the reply even if
            // parsing then fails.
            c.b_2?.onPaymentInitiate(result)
            // paymentResponse must be set before routing, because the routing methods read the
            // field rather than a parameter.
            paymentResponse = com.bumptech.glide.c.e(result)

            routeFlowByPaymentResponse(result)
        } catch (e: JSONException) {
            errorMessage.setValue("Something went wrong , please verify with your server.")
            clearTimers()
        }
    }

    /**
     * Decides which OTP flow to use based on the parsed payment response fields:
     * SDK-less, secure web view, native OTP, ACS fallback, or error.
     */
    private fun routeFlowByPaymentResponse(resultJson: String) {
        val resp = paymentResponse

        // SDK-less flow check
        if (c.c_2?.isSdkLessFlow == true) {
            // Content equal to the text null counts as missing, and the flow then falls through to
            // the checks below.
            val sdkLessData = resp?.d_2 as SdkLessFlowData?
            if (!sdkLessData?.content.isNullOrEmpty() && sdkLessData?.content != "null") {
                OtpAssistState.captureMetaData()
                nativeFlowData.setValue(sdkLessData)
                return
            }
        }

        // The secure web view path wins over the native and ACS paths whenever c.c_2 asks for it.
        if (c.c_2?.shouldShowSecureWebView == true) {
            parseSecureWebViewUrl(resp)
            referenceId = (paymentResponse?.a_3 as h?)?.a

        } else if ((resp?.a_3 as h?) != null && (resp?.c_2 as com.payu.india.Model.fetchConvenienceFee.b?) != null) {
            // Reached only when the reply has both a_3 and c_2; a success status in any letter
            // case ends the payment at once, with no OTP step.
            if ((resp?.a_3 as h?)?.c.equals("success", ignoreCase = true)) {
                c.b_2?.onPaymentSuccess(null, resultJson)
                vibrateOnSuccess()
                clearTimers()
                return
            }

            // Matched exactly, so only Enrolled and pending go on to an OTP step; any other value,
            // including null, is a failure.
            when ((resp?.a_3 as h?)?.b) {
                "Enrolled", "pending" -> {
                    val fee = resp?.c_2 as com.payu.india.Model.fetchConvenienceFee.b?
                    if (fee?.b != null && fee.c != null) {
                        convenienceFeeText.setValue(fee.b + " " + fee.c)
                    }
                    val isNativeFlow = fee?.a
                    // The ACS fallback is taken only when fee.a is false and the reply has no
                    // submit OTP URL; otherwise the native OTP screen is used.
                    if (!isNativeFlow!! && ((resp?.b as v?)?.a_3 as String?).isNullOrEmpty()) {
                        handleAcsFlow()
                        return
                    }
                    flowType = Constants.NATIVE_FLOW
                    logAnalytics(
                        "otp_assist_event",
                        Constants.PAYMENT_OPTION + "_" + Constants.NATIVE_FLOW
                    )
                    initiateResponse.setValue(resultJson)
                    resendEnabled.setValue(false)
                    // Resend stays disabled while this cooldown timer is kept in
                    // resendCooldownTimer; the expiry timer below runs for otpExpiryMillis.
                    resendCooldownTimer = OtpTimer(this, 1).start()
                    postOtpPrompt(
                        application.getString(R.string.payu_auto_reading_otp)
                    )
                    // submitOtp reads both of these values, so they must be set before the user
                    // can submit.
                    submitOtpUrl = (paymentResponse?.b as v?)?.a_3 as String?
                    referenceId = (paymentResponse?.a_3 as h?)?.a
                    otpExpiryTimer =
                        OtpTimer(this, otpExpiryMillis.toLong(), 2).start()
                }

                else -> {
                    c.b_2?.onPaymentFailure(null, resultJson)
                    clearTimers()
                }
            }
        } else {
            errorMessage.setValue("Something went wrong , please verify with your server.")
            clearTimers()
        }
    }

    /**
     * Checks the OTP submit response for network and gateway timeouts
     * before handing it to [handleSubmitOtpResponse].
     */
    private fun checkSubmitOtpResponse(result: String, statusCode: Int) {
        // Reset here and again at the end, so submitting is false on every path.
        submitting = false
        if (statusCode == 0) {
            reportError("1002", "Network timeout, please verify with your server.", "checkSubmitOtpResponse")
            clearTimers()
        } else {
            // A response that is not JSON counts as a gateway timeout
            val isGatewayTimeout = try {
                JSONObject(result).has("Gateway timeout, please verify with your server.")
            } catch (e: JSONException) {
                true
            }
            if (isGatewayTimeout) {
                reportError("1003", "Gateway timeout, please verify with your server.", "checkSubmitOtpResponse")
                clearTimers()
            } else {
                try {
                    if (manualOtpEntry) {
                        logAnalytics("otp_assist_event", Constants.OTP_SUBMIT_MANUALLY)
                    } else {
                        logAnalytics("otp_assist_event", Constants.OTP_SUBMIT_AUTO)
                    }
                    handleSubmitOtpResponse(result)
                } catch (e: JSONException) {
                    // A JSONException that reaches here is reported as 1000 without calling
                    // clearTimers, so the OTP screen stays open.
                    reportError("1000", "Something went wong.", "checkSubmitOtpResponse")
                }
            }
        }
        submitting = false
        // The submit timer is cancelled on every path but stays in the field.
        submitTimer?.cancel()
    }

    /**
     * Handles OTP submit responses: success, final failure, or a failed
     * attempt with attempts left.
     */
    fun handleSubmitOtpResponse(result: String) {
        val submitResult = try {
            com.bumptech.glide.c.l(result).submitResult
        } catch (e: JSONException) {
            reportError("1000", "Something went wong.", "handleSubmitOtpResponse")
            return
        }
        // A reply with no status, or with an empty transaction status, changes nothing.
        if (submitResult?.status == null) {
            return
        }
        val status = submitResult.status
        if (status?.transactionStatus.isNullOrEmpty()) {
            return
        }
        // failed is matched in any letter case, but success only in lower case; any other status
        // returns with no change.
        if (status?.transactionStatus?.lowercase(Locale.ROOT) != "failed") {
            if (status?.transactionStatus == "success") {
                logAnalytics("trxn_status_otp_assist_sdk", "success")
                c.b_2?.onPaymentSuccess(null, result)
                vibrateOnSuccess()
                clearTimers()
            }
            return
        }
        // From here the status is failed, so the submit controls are restored before the remaining
        // attempts are checked.
        submitProgressVisible.setValue(false)
        submitButtonEnabled.setValue(true)
        loadingState.setValue(false)
        postOtpPrompt(application.getString(R.string.payu_submit_otp))
        val attemptsLeft = status?.attemptsLeft
        // Example: attemptsLeft of 0 or null ends the payment as a failure; attemptsLeft of 2
        // keeps the screen open and shows the reply's message.
        if (attemptsLeft == null || attemptsLeft <= 0) {
            logAnalytics("trxn_status_otp_assist_sdk", "failure")
            c.b_2?.onPaymentFailure(null, result)
            clearTimers()
            return
        }
        val message = submitResult.message
        // With attempts left but no message, the only visible change is the control reset above.
        if (message.isNullOrEmpty()) {
            return
        }
        otpErrorMessage.setValue(message)
    }

    // -------------------------------------------------------------------------
    // RESEND OTP
    // -------------------------------------------------------------------------

    /**
     * Handles OTP resend API responses and updates cooldown/retry state.
     */
    private fun handleResendOtpResponse(result: String) {
        logAnalytics("otp_assist_event", Constants.OTP_RESEND)
        try {
            val resendResult = com.bumptech.glide.c.j(result).resendResult
            // A reply without details or retriesLeft changes nothing and starts no timer.
            if (resendResult?.details != null) {
                val details = resendResult.details
                if (details?.retriesLeft != null) {
                    // retriesLeft replaces resendCount; a negative value leaves resend disabled,
                    // with no toast and no cooldown.
                    resendCount = details.retriesLeft ?: resendCount
                    resendEnabled.setValue(false)
                    // Zero still counts, so the last successful resend also restarts the cooldown.
                    if (resendCount >= 0) {
                        resendEnabled.setValue(false)
                        resendCooldownTimer = OtpTimer(this, 1).start()
                        toastMessage.setValue("Otp sent successfully!")
                    }
                }
            }
        } catch (e: JSONException) {
            reportError("1000", "Something went wong.", "handleResendOtpResponse")
        }
    }

    /** Logs a typed error and reports it to the host app's callback. */
    fun reportError(code: String, message: String, source: String) {
        // Example: code 1002 from checkInitiateResponse is logged as 1002|checkInitiateResponse;
        // onError reaches c.b_2 only if clearTimers has not already cleared it.
        logAnalytics("otp_assist_event", code + "|" + source)
        c.b_2?.onError(code, message)
    }

    // -------------------------------------------------------------------------
    override fun onTimeUpdate(timeAnimator: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The value from before this step is posted, so the first frame posts 0.
        progressLiveData.setValue(progress)
        // Example: at 9975 the frame posts 9975 and steps to 10000; the next frame posts 10000 and
        // sets timeoutReached, and so does every frame after it.
        if (progress >= progressMax) {
            timeoutReached.setValue(true)
            return
        }
        progress += progressStep
        // Clamps the last step so progress never goes past progressMax.
        if (progressMax <= progress) progress = progressMax
    }
}
