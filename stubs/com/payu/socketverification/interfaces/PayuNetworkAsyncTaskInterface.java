/*
 * Stand-in for the socket-verification module's network callback: the reply text (null when the
 * request failed) and the name the task was started with.
 */
package com.payu.socketverification.interfaces;

public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String taskName);
}
