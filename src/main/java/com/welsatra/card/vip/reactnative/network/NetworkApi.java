/*
 * Retrofit declarations for requests to arbitrary URLs: each method takes the full address through
 * @Url and extra headers through @HeaderMap, and returns the raw ResponseBody wrapped in the
 * framework's ApiCall.
 */
package com.welsatra.card.vip.reactnative.network;

import framework.network.http.client.call.adapter.ApiCall;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetworkApi {

    /**
     * The RequestBody is sent as the POST body.
     */
    @POST
    ApiCall<Object, ResponseBody> post(@Url String url,
                                          @Body RequestBody body,
                                          @HeaderMap Map<String, String> headers);

    @GET
    ApiCall<Object, ResponseBody> get(@Url String url,
                                         @HeaderMap Map<String, String> headers);
}
