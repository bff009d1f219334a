/*
 * Runs a paged goods feed for one tab. The subclass calls parseArguments, then initPresenter, then
 * initRecyclerView. Pull to refresh calls loadData, and a downward scroll that reaches the end
 * calls loadMore; both ask the presenter for a page. The reply comes back through onGoodsLoaded,
 * which updates goodsList, the list the adapter was built on. The shared loading and noMore flags
 * keep at most one page request going and stop paging after an empty page. The lifecycle overrides
 * feed the onFirstShow, onPageShown and onUserVisible hooks.
 */
package com.welsatra.card.vip.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.anxin.youxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsatra.card.vip.adapter.GoodsListAdapter;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.home.BasePresenter;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;
import com.welsatra.card.vip.widget.decoration.LinearSpaceDecoration;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A category page: a goods feed of one tab (argument ARG_TAB_ID) with pull to refresh and the
 * next page loaded when the list is scrolled to its end. The subclass binds the views, creates the
 * presenter and tells the recycler's adapter about new goods.
 */
public abstract class CategoryTabFragment<P extends BasePresenter<?>> extends Fragment {

    /**
     * Bundle key for the tab id; parseArguments keeps the empty default when the key is absent.
     */
    public static final String ARG_TAB_ID = "tabId";

    /** Told when the feed starts or stops scrolling. */
    public interface ScrollAnimationListener {
        void onScrollStateChanged(boolean scrolling);
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    protected Context mContext;
    /**
     * Stays empty until parseArguments reads ARG_TAB_ID, and is sent with every page request.
     */
    protected String tabId = "";
    protected GoodsListAdapter goodsAdapter;
    protected RecyclerView.ItemDecoration itemDecoration;
    /**
     * Final and shared by reference with goodsAdapter, so the adapter sees every clear and addAll,
     * but the subclass still has to notify it.
     */
    protected final List<MultiPlatformGoods> goodsList = new ArrayList<>();

    private P presenter;
    /**
     * Set by loadData and loadMore and cleared only in onGoodsLoaded; while it is true, loadMore
     * does nothing.
     */
    boolean loading;
    /**
     * Set when a page comes back empty and cleared only by the next non-empty page, which includes
     * a refresh's first page.
     */
    private boolean noMore;
    /**
     * Makes onFirstShow run once per view; onDestroyView clears it, so a recreated view gets
     * onFirstShow again.
     */
    private boolean shown;
    private final List<ScrollAnimationListener> animationListeners = new ArrayList<>();

    public abstract P createPresenter();

    protected abstract GoodsListAdapter.ListStyle getListStyle();

    public P getPresenter() {
        return presenter;
    }

    protected void parseArguments(Bundle bundle) {
        if (bundle != null) {
            tabId = bundle.getString(ARG_TAB_ID, tabId);
        }
    }

    /**
     * Must run before initRecyclerView, because it sets mContext, which the adapter and the layout
     * manager are built with.
     */
    protected void initPresenter() {
        mContext = getContext();
        presenter = createPresenter();
    }

    /**
     * Needs mRecyclerView and refreshLayout already bound and initPresenter already called.
     */
    protected void initRecyclerView() {
        goodsAdapter = new GoodsListAdapter(mContext, goodsList, getListStyle());
        itemDecoration = new LinearSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.dp_5));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(goodsAdapter);
        // The layout's own load-more is off; paging comes only from the scroll listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (ScrollAnimationListener listener : animationListeners) {
                    // Any state other than idle, dragging or settling, counts as scrolling.
                    listener.onScrollStateChanged(newState != RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the end is reached. Every such scroll event calls loadMore, so its guards are
                // what stop repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** Loads the first page of the feed. */
    protected void loadData() {
        // noMore is not reset here; it keeps its value until the first page arrives.
        loading = true;
        // The first argument is true only here and the last is 0, where loadMore passes false and
        // the list size.
        presenter.requestGoodsList(true, tabId, "", false, 0);
    }

    /** Loads the next page, unless one is loading or the last page came back empty. */
    protected void loadMore() {
        // An empty list also blocks paging, so nothing pages until a first page has filled it.
        if (loading || noMore || goodsList.isEmpty()) {
            return;
        }
        loading = true;
        // The offset is the count already held: with 20 goods loaded, the request passes 20.
        presenter.requestGoodsList(false, tabId, "", false, goodsList.size());
    }

    /**
     * A page arrived (isFirst: the first page, which replaces the list). The subclass tells the
     * adapter.
     */
    public void onGoodsLoaded(boolean success, List<MultiPlatformGoods> list, boolean isFirst) {
        // Cleared before any check, so a failed or null reply still lets the next loadMore run.
        loading = false;
        if (isFirst) {
            // Only a first page ends the pull-to-refresh animation, and success tells the header
            // how it went.
            refreshLayout.finishRefresh(success);
        }
        // On failure or a null list, the goods and noMore stay as they were.
        if (!success || list == null) {
            return;
        }
        if (isFirst) {
            goodsList.clear();
        }
        // An empty page stops loadMore; an empty first page also leaves goodsList empty, which
        // blocks it as well.
        noMore = list.isEmpty();
        goodsList.addAll(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page counts as shown only when it is neither hidden nor marked invisible by a pager.
        if (!isHidden() && getUserVisibleHint()) {
            if (!shown) {
                shown = true;
                onFirstShow();
            }
            onPageShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A change while the page is not resumed is left to onResume.
        if (!hidden && isResumed()) {
            onPageShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume checks it later.
        if (isResumed()) {
            onUserVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        shown = false;
        // Listeners belong to the view, so a new view registers its own.
        animationListeners.clear();
    }

    protected void onFirstShow() {
    }

    protected void onUserVisible(boolean visible) {
    }

    protected void onPageShown() {
    }

    /** Shows the page's popups; no page host here, so only the registry's own check applies. */
    protected DialogManager.Host getDialogHost() {
        return null;
    }

    public void showToast(String message) {
        // mContext is null until initPresenter has run, and the toast is dropped then.
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Listeners are called in the order they were added, from the scroll listener set up in
     * initRecyclerView.
     */
    protected void addAnimationListener(ScrollAnimationListener listener) {
        animationListeners.add(listener);
    }
}
