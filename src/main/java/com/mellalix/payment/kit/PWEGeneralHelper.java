package com.mellalix.payment.kit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Environment, platform and parameter helpers for the checkout screen.
 */
public class PWEGeneralHelper {
    public PWEGeneralHelper(Context context) {
    }

    /**
     * "flutter" or "react_native" when the host app runs on one of those frameworks, else "android".
     */
    public static String identifyPlatform() {
        if (hasClass("io.flutter.embedding.android.FlutterActivity")) return "flutter";
        if (hasClass("com.facebook.react.ReactActivity")) return "react_native";
        return "android";
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Payment page host for the pay_mode; anything but test or dev is production.
     */
    public String getPweAPIBaseURL(String payMode) {
        if ("test".equals(payMode)) return "https://testpay.paygateway.example";
        if ("dev".equals(payMode)) return "https://devpay.paygateway.example";
        return "https://pay.paygateway.example";
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Auto-collect (mandate) payments are issued with access keys that start with "ac_".
     */
    public static boolean isAutoCollectKey(String accessKey) {
        return accessKey != null && accessKey.startsWith("ac_");
    }
}
