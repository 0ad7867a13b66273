/*
 * Stand-in for the payment modules' shrunken helper class: the progress dialog shown while a
 * request runs (g shows, f dismisses), the analytics event text (d) and the key=value&... split (q).
 */
package org.slf4j.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class m {
    private static Dialog dialog;

    private m() {
    }

    /** Shows the progress dialog: the merchant's own view if set, else a plain spinner. */
    public static void g(Activity activity, View customView) {
        f(activity);
        if (customView == null) {
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage("Please wait...");
            dialog = progress;
        } else {
            if (customView.getParent() instanceof ViewGroup)
                ((ViewGroup) customView.getParent()).removeView(customView);
            dialog = new Dialog(activity);
            dialog.setContentView(customView);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void f(Activity activity) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    /** The analytics event as JSON text. */
    public static String d(Context context, String eventKey, String eventValue, String key, String txnId, String level) {
        try {
            return new JSONObject().put("key", key).put("txnid", txnId).put("event_key", eventKey)
                    .put("event_value", eventValue).put("level", level)
                    .put("package_name", context.getPackageName())
                    .put("ts", System.currentTimeMillis()).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** Splits "a=1&b=2" into a map; a pair without "=" maps to an empty value. */
    public static Map<String, String> q(String params) {
        Map<String, String> map = new HashMap<>();
        if (params != null)
            for (String pair : params.split("&")) {
                int eq = pair.indexOf('=');
                map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        return map;
    }
}
