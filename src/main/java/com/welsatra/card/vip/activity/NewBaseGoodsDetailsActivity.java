/*
 * A goods detail screen that fetches one goods record from the shopping API. It passes the result,
 * or null on failure, to a normal or flash-sale page fragment. A caller using startWithCallback
 * hands over a status callback through a static field. The screen reports normal or invalid to
 * that callback once, after the first load. EventBus events from the page are handled only between
 * onResume and onPause.
 */
package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.ads2.AppLinkHandler;
import com.welsatra.card.vip.ads2.ThirdAppOpener;
import com.welsatra.card.vip.api.ShoppingApi;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.fragments.GoToGoodsDetailEvent;
import com.welsatra.card.vip.fragments.IGoodsDetailsFragment;
import com.welsatra.card.vip.fragments.LoadGoodsDetailsEvent;
import com.welsatra.card.vip.fragments.NormalGoodsDetailFragment;
import com.welsatra.card.vip.fragments.SeckillGoodsDetailFragment;
import com.welsatra.card.vip.fragments.ToBuyVipEvent;
import com.welsatra.card.vip.net.ApiClient;
import com.welsatra.card.vip.net.bean.MultiPlatformGoodsReq;
import com.welsatra.card.vip.net.bean.RespBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The goods detail screen: the goods of the "id" extra on the "platform" extra (tb, pdd, jd); with
 * an "activityId" extra, the flash-sale page of that sale. It loads the goods (again on each
 * LoadGoodsDetailsEvent) and hands them to its page, and answers the page's other events while it
 * is in front: GoToGoodsDetailEvent opens the goods or coupon link in the platform's app,
 * ToBuyVipEvent the VIP page.
 */
public class NewBaseGoodsDetailsActivity extends BaseActivity<Object> {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_ACTIVITY_ID = "activityId";
    /** GoToGoodsDetailEvent's type for the coupon link. */
    public static final int TYPE_COUPON = 12;
    static final String VIP_PAGE = "client://home_view?tab=vip_center";
    static final String STATUS_NORMAL = "normal";
    static final String STATUS_INVALID = "invalid";

    /** Told the goods status of the screen it started: "normal" once loaded, else "invalid". */
    public interface GoodsStatusCallback {
        void onGoodsStatus(String goodsStatus);
    }

    /** The callback of the screen startWithCallback is starting, taken by that screen's onCreate. */
    private static GoodsStatusCallback pendingCallback;

    /**
     * Held by this screen only until the first status is reported.
     */
    private GoodsStatusCallback statusCallback;
    private String goodsId;
    private String platform;
    private IGoodsDetailsFragment fragment;

    public static void start(Context context, String id, String platform) {
        context.startActivity(intent(context, id, platform, null));
    }

    /**
     * Takes platform before id, the reverse of start's order; the intent stores both under their
     * own keys.
     */
    public static void startWithCallback(FragmentActivity activity, String platform, String id,
                                         GoodsStatusCallback callback, String activityId) {
        pendingCallback = callback;
        activity.startActivity(intent(activity, id, platform, activityId));
    }

    private static Intent intent(Context context, String id, String platform, String activityId) {
        Intent intent = new Intent(context, NewBaseGoodsDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_PLATFORM, platform);
        // A null activityId, which start passes, makes initFragments choose the normal goods page.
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
        // goodsId is read before super.onCreate, and initFragments uses it for the new page's
        // arguments.
        goodsId = getIntent().getStringExtra(EXTRA_ID);
        platform = getIntent().getStringExtra(EXTRA_PLATFORM);
        super.onCreate(savedInstanceState);
        // The result handlers call fragment, which initFragments sets.
        loadGoods();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_goods_details);
    }

    @Override
    protected void initFragments() {
        fragment = (IGoodsDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_goods_container);
        // After recreation the restored page is found here and reused with its original arguments,
        // so no second page is added.
        if (fragment == null) {
            fragment = getIntent().getStringExtra(EXTRA_ACTIVITY_ID) == null
                    ? new NormalGoodsDetailFragment() : new SeckillGoodsDetailFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_ID, goodsId);
            fragment.setArguments(args);
            // commitNow attaches the page immediately rather than on a later frame.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_goods_container, fragment).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in front, so events posted while this screen is paused or behind
        // another do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void loadGoods() {
        ShoppingApi api = ApiClient.getInstance().create(ShoppingApi.class);
        api.getGoodsDetail(new MultiPlatformGoodsReq(goodsId, null)).enqueue(new ApiCallback<Object, RespBean<MultiPlatformGoods>>() {
            @Override
            public void onSuccess(ApiCall<Object, RespBean<MultiPlatformGoods>> call, Response<RespBean<MultiPlatformGoods>> response) {
                RespBean<MultiPlatformGoods> body = response.body();
                // Success needs a body, code 0 and data; for example, code 0 with no data counts
                // as a failure with the body's message.
                if (body != null && body.getCode() == 0 && body.getData() != null) {
                    onGoodsLoaded(body.getData());
                } else {
                    onGoodsFailed(body == null ? null : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<RespBean<MultiPlatformGoods>> call, Throwable t) {
                onGoodsFailed(null);
            }
        });
    }

    private void onGoodsLoaded(MultiPlatformGoods goods) {
        // A reply can arrive after the screen is destroyed; it is then ignored.
        if (isDestroyed()) {
            return;
        }
        fragment.onGoodsLoaded(goods);
        tellStatus(STATUS_NORMAL);
    }

    private void onGoodsFailed(String msg) {
        if (isDestroyed()) {
            return;
        }
        // On failure the page is still called, with null.
        fragment.onGoodsLoaded(null);
        showToast(msg == null ? "网络异常，请稍后重试" : msg);
        tellStatus(STATUS_INVALID);
    }

    /** The caller hears of the first load only. */
    private void tellStatus(String status) {
        if (statusCallback != null) {
            statusCallback.onGoodsStatus(status);
            // For example, a failed first load reports invalid, and a later successful reload
            // through LoadGoodsDetailsEvent reports nothing.
            statusCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadGoods(LoadGoodsDetailsEvent event) {
        loadGoods();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToGoods(GoToGoodsDetailEvent event) {
        MultiPlatformGoods goods = event.getGoods();
        // The link comes from the event's goods, not from the goods this screen loaded.
        String link = event.getType() == TYPE_COUPON ? goods.getCouponShareUrl() : goods.getClickUrl();
        if (link == null || link.isEmpty()) {
            showToast("链接不可用");
            return;
        }
        // Putting the constant first lets equals handle a null platform; jd, null and any other
        // value take the generic opener.
        if ("pdd".equals(platform)) {
            ThirdAppOpener.getInstance().openPdd(this, link, "goods_detail");
        } else if ("tb".equals(platform)) {
            ThirdAppOpener.getInstance().openTaobao(this, link);
        } else {
            ThirdAppOpener.getInstance().open(this, link, "goods_detail");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVip(ToBuyVipEvent event) {
        // The VIP page is opened through AppLinkHandler's in-app link handling.
        AppLinkHandler.getInstance().handleUrl(this, VIP_PAGE);
    }
}
