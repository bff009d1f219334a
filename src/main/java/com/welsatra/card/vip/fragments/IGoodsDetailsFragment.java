/*
 * Shared workings of a goods detail page, where subclasses supply the views and bind the fields.
 * The goods id comes from the arguments, and the screen later hands loaded goods to onGoodsLoaded.
 * That method ends the pull-to-refresh and, when a view exists, binds the goods and requests the
 * recommended goods. Goods that arrive before the view are kept and shown from onViewCreated.
 * initHeadBar ties the scroll position to the head bar's alpha and the checked top tab, measuring
 * sections with topIn, which scrollTo reuses. The remaining methods help with dialogs, toasts,
 * loading, images, web pages and reload events.
 */
package com.welsatra.card.vip.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anxin.youxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.NewBaseGoodsDetailsActivity;
import com.welsatra.card.vip.api.ShoppingApi;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.bean.MultiPlatformGoodsListResp;
import com.welsatra.card.vip.net.ApiClient;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.TbRecommendedReq;
import com.welsatra.card.vip.utils.CustomScrollView;
import com.welsatra.card.vip.utils.DeviceUtils;
import com.welsatra.card.vip.utils.UrlHelper;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;
import kotlin.Unit;
import lib.image.loader.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the goods detail pages. The screen hands in the goods it loaded (onGoodsLoaded); the
 * page binds them, then loads the goods recommended beside them. The head bar fades in as the
 * page scrolls, and its tabs follow the section in view.
 */
public abstract class IGoodsDetailsFragment extends Fragment {

    /** A banner page: the image at the url, cropped to fill or fitted whole. */
    public static class DetailBannerHolder implements MZViewHolder<String> {
        /**
         * Chosen per holder, so one banner uses the same scale type on every page.
         */
        private final boolean crop;
        /**
         * Set by createView; onBind relies on createView having run on this holder first.
         */
        private ImageView imageView;

        public DetailBannerHolder(boolean crop) {
            this.crop = crop;
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(crop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            loadImage(data, imageView);
        }
    }

    /**
     * The views the head-bar logic works on; rgTop's children at indexes 0, 1 and 2 are the tabs
     * that initHeadBar checks.
     */
    public static class TopBarViews {
        final CustomScrollView scrollView;
        final RadioGroup rgTop;
        final LinearLayout bgHead;
        final TextView textGoodsDetails;
        final TextView textRelatedRecommended;
        final ImageView ivBack;

        public TopBarViews(CustomScrollView scrollView, RadioGroup rgTop, LinearLayout bgHead,
                           TextView textGoodsDetails, TextView textRelatedRecommended, ImageView ivBack) {
            this.scrollView = scrollView;
            this.rgTop = rgTop;
            this.bgHead = bgHead;
            this.textGoodsDetails = textGoodsDetails;
            this.textRelatedRecommended = textRelatedRecommended;
            this.ivBack = ivBack;
        }
    }

    /**
     * Taken from the arguments first, then replaced by the id of each loaded goods.
     */
    public String mGoodsId;
    /**
     * The last goods loaded, kept across view recreation so onViewCreated can show them again.
     */
    public MultiPlatformGoods mGoodsDetailsResult;
    /**
     * Main-thread scope for the subclasses' coroutines, cancelled in onDestroy.
     */
    public final CoroutineScope uiScope = CoroutineScopeKt.MainScope();
    private ShoppingApi api;

    /**
     * Called on every show, including reloads, so it must set fields afresh rather than append.
     */
    public abstract void bindGoods(@NonNull MultiPlatformGoods goods);

    public abstract String getPageName();

    /**
     * Asked for each time the recommendations arrive, and filled with a new layout manager and
     * adapter.
     */
    public abstract RecyclerView getRecommendedRecycler();

    /**
     * Read in initHeadBar and again on every scrollTo.
     */
    public abstract TopBarViews getTopBarViews();

    /**
     * Created on first use and reused after that.
     */
    public ShoppingApi getApi() {
        if (api == null) {
            api = ApiClient.getInstance().create(ShoppingApi.class);
        }
        return api;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Null when the arguments lack EXTRA_ID.
            mGoodsId = getArguments().getString(NewBaseGoodsDetailsActivity.EXTRA_ID);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mGoodsDetailsResult != null) {
            // Covers goods that arrived while there was no view, and a view rebuilt after goods
            // were already shown.
            showGoods(mGoodsDetailsResult);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every coroutine started in uiScope; the null means no cause is given.
        CoroutineScopeKt.cancel(uiScope, null);
        super.onDestroy();
    }

    /** Called by the screen with each load of the goods; null when the load failed. */
    public void onGoodsLoaded(@Nullable MultiPlatformGoods goods) {
        View view = getView();
        // The refresh layout is looked up by id, so a layout without R.id.refresh_layout just
        // skips this step.
        SmartRefreshLayout refreshLayout = view == null ? null : view.findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            // Finished before the null check, so a failed load also ends the spinner.
            refreshLayout.finishRefresh();
        }
        if (goods == null) {
            return;
        }
        // Stored before the view check, so goods that arrive early are shown later by
        // onViewCreated.
        mGoodsDetailsResult = goods;
        mGoodsId = goods.getGoodsId();
        if (view != null) {
            showGoods(goods);
        }
    }

    private void showGoods(MultiPlatformGoods goods) {
        bindGoods(goods);
        // Every show requests the recommendations again, so each reload replaces the recommended
        // list.
        loadRecommended(goods.getGoodsId());
    }

    private void loadRecommended(String goodsId) {
        getApi().getTaobaoRecommendedGoods(new TbRecommendedReq(goodsId)).enqueue(
                new ApiCallback<com.welsatra.card.vip.net.bean.RecommendedGoodsReqBean, RespBean<MultiPlatformGoodsListResp>>() {
                    @Override
                    public void onSuccess(ApiCall<com.welsatra.card.vip.net.bean.RecommendedGoodsReqBean, RespBean<MultiPlatformGoodsListResp>> call,
                                          Response<RespBean<MultiPlatformGoodsListResp>> response) {
                        RespBean<MultiPlatformGoodsListResp> body = response.body();
                        // getView is checked again because the reply can arrive after the view is
                        // gone. A non-zero code, an empty body or a missing list leaves the
                        // recommendations unshown.
                        if (getView() == null || body == null || body.getCode() != 0 || body.getData() == null
                                || body.getData().getList() == null) {
                            return;
                        }
                        RecyclerView recycler = getRecommendedRecycler();
                        // Two columns, with nested scrolling off so the outer scroll view takes
                        // the scrolling.
                        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
                        recycler.setNestedScrollingEnabled(false);
                        // A new adapter each time replaces the previous list.
                        recycler.setAdapter(new RecommendAdapter(body.getData().getList()));
                    }

                    // Failures are ignored, and the section keeps whatever it showed.
                    @Override
                    public void onFailure(Call<RespBean<MultiPlatformGoodsListResp>> call, Throwable t) {
                    }
                });
    }

    /** Fades the head bar in over the first 200 dp of scroll and checks the tab of the section in view. */
    public void initHeadBar(View headBar) {
        TopBarViews views = getTopBarViews();
        // Starts fully transparent, before any scroll is reported.
        headBar.setAlpha(0f);
        views.scrollView.setOnScrollListener(y -> {
            // Alpha is y divided by 200 dp, capped at 1: at density 3, y = 300 px gives 0.5, and
            // anything from 600 px on gives 1.
            headBar.setAlpha(Math.min(1f, y / (float) DeviceUtils.dp2px(200f)));
            // Tab 0 is the default, and the later section is checked first so the lowest section
            // reached wins. For example, with recommended at 1500 and details at 800, y = 1000
            // checks tab 1.
            int tab = 0;
            if (y >= topIn(views.scrollView, views.textRelatedRecommended)) {
                tab = 2;
            } else if (y >= topIn(views.scrollView, views.textGoodsDetails)) {
                tab = 1;
            }
            // The tab index is a child index in rgTop, so any other children placed before the
            // buttons shift it; a child that is not a RadioButton is skipped.
            View button = views.rgTop.getChildAt(tab);
            if (button instanceof RadioButton) {
                ((RadioButton) button).setChecked(true);
            }
        });
    }

    /**
     * Sums getTop from the view up to the ancestor, giving the view's offset inside it: a view 40
     * px into a child that sits 300 px down gives 340. If the ancestor is not above the view, the
     * sum runs up to the root.
     */
    private static int topIn(View ancestor, View view) {
        int top = 0;
        View current = view;
        while (current != null && current != ancestor) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }

    public void scrollTo(View view) {
        CustomScrollView scrollView = getTopBarViews().scrollView;
        // Scrolls until the view's top meets the scroll view's top.
        scrollView.smoothScrollTo(0, topIn(scrollView, view));
    }

    public void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Cancel only closes the dialog; onConfirm runs only from the positive button.
     */
    public void showConfirmDialog(Context context, String message, Function0<Unit> onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.str_confirm, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    public void showCommissionTips() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.str_commission_tips)
                .setPositiveButton(R.string.str_confirm, null)
                .show();
    }

    /** The detail images, one under another at full width. */
    public void showDetailImages(List<String> images, RecyclerView recyclerView) {
        // Nested scrolling off and wrap-content rows let the outer scroll view carry the images.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // With adjustViewBounds at full width and wrap-content height, each row's height
                // follows its image's aspect ratio.
                image.setAdjustViewBounds(true);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                loadImage(images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                // A null list shows no rows instead of failing.
                return images == null ? 0 : images.size();
            }
        });
    }

    /** The sale state changed: load the goods again. */
    public void refreshActivityState() {
        // Posted on the default EventBus, and whoever subscribes to LoadGoodsDetailsEvent does the
        // reload.
        new LoadGoodsDetailsEvent(mGoodsId).postEvent();
    }

    public void showLoading() {
        // Only a BaseActivity host can show the loading view; under any other host nothing
        // happens.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideLoading();
        }
    }

    public void showToast(String msg) {
        // There is no context once detached, and the toast is dropped then.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the page in the app's web screen, which shows the page's own title. */
    public void startWeb(String url, String title) {
        BaseWebViewActivity.start(requireContext(), url);
    }

    /** Loads the image at the url (a path is one of the backend's) into the view. */
    static void loadImage(String url, ImageView imageView) {
        ImageLoader.with(imageView.getContext()).load(UrlHelper.Companion.normalize(url)).into(imageView);
    }

    /**
     * Adapter for the recommended goods grid: each cell shows the name, the price and the first
     * banner image, and a tap opens that goods' own detail screen.
     */
    private class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MultiPlatformGoods> goods;

        RecommendAdapter(List<MultiPlatformGoods> goods) {
            this.goods = goods;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_recommend, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MultiPlatformGoods item = goods.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getGoodsName());
            ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(item.getDiscountPrice() == null ? "" : "¥" + item.getDiscountPrice());
            // Only the first banner image is loaded into the cell.
            if (item.getBannerImages() != null && !item.getBannerImages().isEmpty()) {
                loadImage(item.getBannerImages().get(0), holder.itemView.findViewById(R.id.iv_pic));
            }
            // Opens a new detail screen for the tapped goods by id and platform.
            holder.itemView.setOnClickListener(v ->
                    NewBaseGoodsDetailsActivity.start(v.getContext(), item.getGoodsId(), item.getPlatform()));
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
