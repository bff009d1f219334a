package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.welsatra.card.vip.base.BaseActivity;

/**
 * The goods detail screen: the goods of the "id" extra on the "platform" extra (tb, pdd, jd); with
 * an "activityId" extra, the flash-sale page of that sale.
 */
public class NewBaseGoodsDetailsActivity extends BaseActivity<Object> {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_ACTIVITY_ID = "activityId";

    /** Told the goods status ("normal" once the goods loaded) of the screen it started. */
    public interface GoodsStatusCallback {
        void onGoodsStatus(String goodsStatus);
    }

    /** The callback of the screen startWithCallback is starting, taken by that screen's onCreate. */
    private static GoodsStatusCallback pendingCallback;

    private GoodsStatusCallback statusCallback;

    public static void start(Context context, String id, String platform) {
        context.startActivity(intent(context, id, platform, null));
    }

    public static void startWithCallback(FragmentActivity activity, String platform, String id,
                                         GoodsStatusCallback callback, String activityId) {
        pendingCallback = callback;
        activity.startActivity(intent(activity, id, platform, activityId));
    }

    private static Intent intent(Context context, String id, String platform, String activityId) {
        Intent intent = new Intent(context, NewBaseGoodsDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_PLATFORM, platform);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusCallback = pendingCallback;
        pendingCallback = null;
        super.onCreate(savedInstanceState);
    }
}
