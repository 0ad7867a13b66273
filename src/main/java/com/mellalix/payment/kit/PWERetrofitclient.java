package com.mellalix.payment.kit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for one base URL; getApiService() gives the API service. Callbacks arrive on
 * the main thread, as the screen opens dialogs from them.
 */
public class PWERetrofitclient {
    private final Retrofit retrofit;

    private PWERetrofitclient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static PWERetrofitclient getClient(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        return new PWERetrofitclient(new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post).build());
    }

    public PWERetrofitApiService getApiService() {
        return retrofit.create(PWERetrofitApiService.class);
    }
}
