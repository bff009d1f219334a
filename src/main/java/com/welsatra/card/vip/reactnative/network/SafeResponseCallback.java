/*
 * Bridges a raw network response to a React Native promise the same way as the printing variant.
 * On success the response is converted by RNNetworkManager.getResponseRNObject and resolved, and a
 * conversion throwable is resolved as the error.
 */
package com.welsatra.card.vip.reactnative.network;

import com.welsatra.card.vip.reactnative.base.RNPromise;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class SafeResponseCallback implements ApiCallback<Object, ResponseBody> {

    final RNNetworkManager manager;
    final RNPromise callback;

    SafeResponseCallback(RNNetworkManager manager, RNPromise callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCall<Object, ResponseBody> call, Response<ResponseBody> response) {
        try {
            this.callback.resolve(null, RNNetworkManager.getResponseRNObject(response));
        } catch (final Throwable e) {
            this.callback.resolve(e, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Unlike onSuccess, this path checks for a null promise before resolving, and it prints
        // nothing.
        if (this.callback != null) {
            this.callback.resolve(t, null);
        }
    }
}
