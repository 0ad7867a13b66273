/*
 * Stand-in for the analytics module's device-details logger: like PayUAnalytics it keeps each event
 * in memory, where the host (or a test) reads it back.
 */
package com.payu.payuanalytics.analytics.model;

public class PayUDeviceAnalytics extends PayUAnalytics {
}
