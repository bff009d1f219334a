/*
 * Bridges a raw network response to a React Native promise. On success the response is converted
 * by RNNetworkManager.getResponseRNObject and resolved as the value with a null error. On a
 * transport failure the stack trace is printed to standard error, then the throwable is resolved
 * as the error with no value.
 */
package com.welsatra.card.vip.reactnative.network;

import com.welsatra.card.vip.reactnative.base.RNPromise;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class PrintingResponseCallback implements ApiCallback<Object, ResponseBody> {

    final RNNetworkManager manager;
    final RNPromise callback;

    PrintingResponseCallback(RNNetworkManager manager, RNPromise callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCall<Object, ResponseBody> call, Response<ResponseBody> response) {
        // If conversion throws, the throwable is caught and resolved as the error, so the promise
        // is still answered.
        try {
            this.callback.resolve(null, RNNetworkManager.getResponseRNObject(response));
        } catch (final Throwable e) {
            this.callback.resolve(e, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        this.callback.resolve(t, null);
    }
}
