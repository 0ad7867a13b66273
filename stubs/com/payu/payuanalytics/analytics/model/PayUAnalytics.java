/*
 * Stand-in for the analytics module's event logger: it keeps each logged event in memory, where
 * the host (or a test) reads it back, instead of sending it anywhere.
 */
package com.payu.payuanalytics.analytics.model;

import java.util.ArrayList;
import java.util.List;

public class PayUAnalytics {
    public final List<String> events = new ArrayList<>();

    public synchronized void log(String event) {
        events.add(event);
    }
}
