/*
 * One shared instance holds a single OkHttpClient, and every service it creates runs on that
 * client and its token interceptor. The interceptor reads the token on each request, so signing in
 * or out takes effect on the next call without a new client.
 */
package com.welsatra.card.vip.net;

import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.config.AdConfig;

import framework.network.http.client.call.adapter.ApiCallAdapterFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of api/ on the backend (AdConfig.HOST unless another base is given).
 * Each request carries the signed-in user's token.
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    public final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = UserManager.getInstance().getToken();
                // Before sign-in there is no token, and the request goes out without the header.
                if (token != null) {
                    request.header("token", token);
                }
                return chain.proceed(request.build());
            })
            .build();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        // The slash ends the base URL, which Retrofit requires when the base has a path.
        return create(service, AdConfig.HOST + "/");
    }

    public <T> T create(Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
