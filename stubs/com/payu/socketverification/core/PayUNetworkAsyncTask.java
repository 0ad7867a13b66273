/*
 * Stand-in for the socket-verification module's network task: sends the request with
 * HttpURLConnection off the main thread and answers the callback on the main thread with the reply
 * text (null on any failure) and its task name.
 */
package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {
    private final PayuNetworkAsyncTaskInterface callback;
    private final String taskName;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface callback, String taskName) {
        this.callback = callback;
        this.taskName = taskName;
    }

    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(data[0].getUrl()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(data[0].getHttpMethod());
            if (data[0].getPostData() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data[0].getPostData().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; )
                    body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        callback.onPayuNetworkAsyncTaskResponse(response, taskName);
    }
}
