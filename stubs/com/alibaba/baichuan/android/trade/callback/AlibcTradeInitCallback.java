/*
 * Stand-in for the Alibc trade SDK's init callback (the SDK can't run here).
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
