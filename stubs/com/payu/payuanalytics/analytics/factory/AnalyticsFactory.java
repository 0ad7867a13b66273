/*
 * Stand-in for the analytics module's logger factory: one in-memory logger per kind for the whole
 * process, so every caller logs to (and reads back from) the same one.
 */
package com.payu.payuanalytics.analytics.factory;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics;

public class AnalyticsFactory {
    private static final PayUDeviceAnalytics DEVICE = new PayUDeviceAnalytics();

    public AnalyticsFactory(Context context) {
    }

    public PayUAnalytics getAnalyticsClass(AnalyticsType type) {
        return DEVICE;
    }
}
