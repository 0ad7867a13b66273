/*
 * Posts each PayUNetworkData as a form body on a shared cached thread pool, then hands the status
 * and body to the listener on the main thread. A generation counter is read when a request is
 * queued and compared again on the main thread. A cancel() in between therefore silences every
 * request already in flight, though the connection itself still runs to the end. The listener
 * always gets a null response object and the type that the data carried.
 */
package com.payu.otpassist.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends requests off the main thread and hands each answer to its listener on the main thread. */
public class PayUNetworkHandler {
    /**
     * Static, so every handler shares one pool; a cached pool creates threads on demand, so
     * concurrent requests do not queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Raised by cancel(); an answer to a request sent before that is dropped.
    private int generation;

    public void executeApi(PayUNetworkData data, PayUAsyncTaskResponse listener) {
        // Read when the request is queued; a cancel() before the answer arrives makes the later
        // comparison fail.
        int sentIn = generation;
        EXECUTOR.execute(() -> {
            int statusCode;
            String result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(data.getUrl()).openConnection();
                // A connect or read timeout throws an IOException, so it is reported like an
                // unreachable server: status 0 and an empty body.
                connection.setConnectTimeout(30_000);
                connection.setReadTimeout(30_000);
                connection.setRequestMethod(data.getRequestType());
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                if (data.getCookiesList() != null && !data.getCookiesList().isEmpty()) {
                    connection.setRequestProperty("Cookie", data.getCookiesList());
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // A null request is sent as an empty body instead of failing.
                    out.write((data.getRequest() == null ? "" : data.getRequest()).getBytes(StandardCharsets.UTF_8));
                }
                statusCode = connection.getResponseCode();
                // Statuses of 400 and up carry their body in the error stream; that stream can be
                // null, which yields an empty result.
                InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                result = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                statusCode = 0;
                result = "";
            }
            int code = statusCode;
            String body = result;
            mainHandler.post(() -> {
                // A request sent before the last cancel() sees a newer generation here, and its
                // answer is dropped.
                if (sentIn == generation) {
                    listener.onPayUAsyncTaskResponse(data.getType(), body, null, code);
                }
            });
        });
    }

    /** Drops the answers of the requests sent so far. */
    public void cancel() {
        generation++;
    }
}
