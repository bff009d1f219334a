/*
 * Callback for the trade SDK initialisation that only logs: failure logs the error code followed
 * directly by the message with no separator, success logs a confirmation, both at error level.
 */
package com.welsatra.card.vip;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class TradeInitLogger implements AlibcTradeInitCallback {

    final BcBuyApplication app;

    TradeInitLogger(BcBuyApplication application) {
        this.app = application;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("CaiNiaoApplication", "AlibcTradeSDK初始化失败 " + code + msg);
    }

    @Override
    public void onSuccess() {
        Log.e("CaiNiaoApplication", "AlibcTradeSDK初始化成功");
    }
}
