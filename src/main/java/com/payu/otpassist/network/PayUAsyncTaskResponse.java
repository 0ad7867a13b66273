package com.payu.otpassist.network;

/** Receives the answer of a request made through PayUNetworkHandler, on the main thread. */
public interface PayUAsyncTaskResponse {
    /** statusCode is the HTTP status, or 0 when the server could not be reached. */
    void onPayUAsyncTaskResponse(String type, String result, okhttp3.n response, int statusCode);
}
