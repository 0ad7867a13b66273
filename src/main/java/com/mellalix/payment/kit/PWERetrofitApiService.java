/*
 * Retrofit declarations for the two cancel calls: a form POST to retryCancelled carrying
 * access_key, status and reason, and a POST of a body map to mobile-app/user-cancel/, each
 * returning the raw response body.
 */
package com.mellalix.payment.kit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PWERetrofitApiService {

    @FormUrlEncoded
    @POST("retryCancelled")
    Call<ResponseBody> userCancelRequest(@Field("access_key") String access_key,
                           @Field("status") int status,
                           @Field("cancellation_reason") String cancellation_reason);

    @POST("mobile-app/user-cancel/")
    Call<ResponseBody> autoCollectCancelRequest(@Body Map<String, Object> cancelRequest);
}
