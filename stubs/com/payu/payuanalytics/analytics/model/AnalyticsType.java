/*
 * Stand-in for the analytics module's logger kinds.
 */
package com.payu.payuanalytics.analytics.model;

public enum AnalyticsType {
    PAYU_DEVICE_ANALYTICS
}
