/*
 * Handles the response of a keyword search by opening one of two dialog activities on the stored
 * FragmentActivity: a results dialog with the returned goods, or a no-results dialog that shows
 * the search keyword. Both paths first return without action when the activity is finishing or
 * destroyed, so no dialog is started from an activity that is going away. A successful response
 * whose data is null goes through onFailure, so it ends in the same no-results dialog as a failed
 * request.
 */
package com.welsatra.card.vip.reactnative.dialog;

import androidx.fragment.app.FragmentActivity;

import com.welsatra.card.vip.activity.SearchNoResultDialogActivity;
import com.welsatra.card.vip.activity.SearchResultDialogActivity;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.TklSearchReqBean;
import com.ralradex.base.common.fragment.DelegateFragment;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class TklSearchCallback implements ApiCallback<TklSearchReqBean, RespBean<MultiPlatformGoods>> {

    final RNDialogReactModule module;
    final FragmentActivity activity;
    final DelegateFragment.Listener listener;
    final String keyword;

    TklSearchCallback(RNDialogReactModule module,
                      FragmentActivity activity,
                      DelegateFragment.Listener listener,
                      String keyword) {
        this.module = module;
        this.activity = activity;
        this.listener = listener;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(ApiCall<TklSearchReqBean, RespBean<MultiPlatformGoods>> call, Response<RespBean<MultiPlatformGoods>> response) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        MultiPlatformGoods goods = response.body().getData();
        if (goods == null) {
            // Passes the underlying retrofit Call from the ApiCall to match onFailure's signature,
            // and the activity check there runs again.
            onFailure(call.getCall(), new Exception("data is null"));
        } else {
            SearchResultDialogActivity.show(activity, goods, listener);
        }
    }

    @Override
    public void onFailure(Call<RespBean<MultiPlatformGoods>> call, Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SearchNoResultDialogActivity.show(activity, keyword, listener);
    }
}
