/*
 * Stand-in for a shrunk helper class of an outside library: the static helpers that its callers use.
 */
package com.bumptech.glide;

import com.google.firebase.messaging.v;
import com.payu.india.Model.g0;
import com.payu.india.Model.h;
import com.payu.india.Model.i;
import com.payu.otpassist.models.ResendOtpResponse;
import com.payu.otpassist.models.SdkLessFlowData;
import com.payu.otpassist.models.SubmitOtpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class c {
    /** Packs a width and a height into one long, width in the high 32 bits, as geometry.f reads it. */
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * Parses an initiate answer: {"result": {referenceId, enrollment, status}, "otp": {native, fee,
     * currency}, "urls": {submitOtp, issuer, acsTemplate, "acsParams": {MD, PaReq, TermUrl}},
     * "sdkLess": {content}}. A part that is missing leaves its slot null.
     */
    public static g0 e(String answer) throws JSONException {
        JSONObject json = new JSONObject(answer);
        g0 parsed = new g0();
        JSONObject part = json.optJSONObject("result");
        if (part != null) {
            h result = new h();
            result.a = part.optString("referenceId", null);
            result.b = part.optString("enrollment", null);
            result.c = part.optString("status", null);
            parsed.a_3 = result;
        }
        part = json.optJSONObject("urls");
        if (part != null) {
            v urls = new v();
            urls.a_3 = part.optString("submitOtp", null);
            urls.b_2 = part.optString("issuer", null);
            urls.c_2 = part.optString("acsTemplate", null);
            JSONObject fields = part.optJSONObject("acsParams");
            if (fields != null) {
                i acs = new i();
                acs.a = fields.optString("MD", null);
                acs.b = fields.optString("PaReq", null);
                acs.c = fields.optString("TermUrl", null);
                urls.d_2 = acs;
            }
            parsed.b = urls;
        }
        part = json.optJSONObject("otp");
        if (part != null) {
            com.payu.india.Model.fetchConvenienceFee.b otp = new com.payu.india.Model.fetchConvenienceFee.b();
            otp.a = part.optBoolean("native");
            otp.b = part.optString("fee", null);
            otp.c = part.optString("currency", null);
            parsed.c_2 = otp;
        }
        part = json.optJSONObject("sdkLess");
        if (part != null) {
            SdkLessFlowData data = new SdkLessFlowData();
            data.setContent(part.optString("content", null));
            parsed.d_2 = data;
        }
        return parsed;
    }

    /** Joins the pairs as a form body, "k1=v1&k2=v2", the values as they are (not encoded again). */
    public static String f(Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(param.getKey()).append('=').append(param.getValue());
        }
        return body.toString();
    }

    /** Parses a resend answer: {"resendResult": {"details": {"retriesLeft": n}}}. */
    public static ResendOtpResponse j(String answer) throws JSONException {
        JSONObject json = new JSONObject(answer);
        ResendOtpResponse parsed = new ResendOtpResponse();
        JSONObject result = json.optJSONObject("resendResult");
        if (result != null) {
            parsed.resendResult = new ResendOtpResponse.Result();
            JSONObject details = result.optJSONObject("details");
            if (details != null) {
                parsed.resendResult.details = new ResendOtpResponse.Details();
                parsed.resendResult.details.retriesLeft = details.has("retriesLeft") ? details.getInt("retriesLeft") : null;
            }
        }
        return parsed;
    }

    /** Parses a submit answer: {"submitResult": {"status": {transactionStatus, attemptsLeft}, "message": …}}. */
    public static SubmitOtpResponse l(String answer) throws JSONException {
        JSONObject json = new JSONObject(answer);
        SubmitOtpResponse parsed = new SubmitOtpResponse();
        JSONObject result = json.optJSONObject("submitResult");
        if (result != null) {
            parsed.submitResult = new SubmitOtpResponse.Result();
            parsed.submitResult.message = result.optString("message", null);
            JSONObject status = result.optJSONObject("status");
            if (status != null) {
                parsed.submitResult.status = new SubmitOtpResponse.Status();
                parsed.submitResult.status.transactionStatus = status.optString("transactionStatus", null);
                parsed.submitResult.status.attemptsLeft = status.has("attemptsLeft") ? status.getInt("attemptsLeft") : null;
            }
        }
        return parsed;
    }
}
