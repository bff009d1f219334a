/*
 * Drives MainActivity under Robolectric against the BackendServer started once for the class. The
 * home tab's HomeFirstSubFragment is reached through two fragment managers: HomeFragment in the
 * activity, then the sub-page among its children. openHome builds the activity and polls with
 * Robo.waitUntil until the page exists, the operation data is ready, the feed has its first page
 * and the centre nav adapter is set. It then idles the main looper so posted UI work has run.
 * Tests read views by id, count adapter items, make the backend fail a chosen path and pop started
 * intents from the shadow application.
 */
package com.welsatra.card.vip.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.anxin.youxuan.R;
import com.google.android.material.tabs.TabLayout;
import com.ralradex.analytics.event.NewEventReportor;
import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The home tab through MainActivity against the backend stand-in: the home layout's sections, the
 * goods feed's paging, and where taps go.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFirstSubFragmentTest {

    /**
     * Paths handed to failNext so that only the next request to them fails. LAYOUT serves the home
     * sections and FEED serves the paged goods list.
     */
    private static final String LAYOUT = "/bc/v1/pageService/bcsp/v1/layout/index";
    private static final String FEED = "/bc/page/bcsp/v2/goods/getGoodsList";

    private static BackendServer backend;
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @Before
    public void setUp() {
        // UserManager is a singleton, so a user saved by an earlier test would otherwise carry
        // over. Audit mode starts off because the first test switches it on part way through.
        UserManager.getInstance().saveUserInfo(null);
        Robo.setAuditMode(false);
    }


    /** Starts the main screen and waits for the home data, the centre nav goods and the feed's first page. */
    private HomeFirstSubFragment openHome() {
        // setup() drives the activity through create, start and resume. The home data loads
        // asynchronously, so nothing is asserted before the wait below.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Every condition is needed. page() is null until HomeFragment has added its child, and a
        // non-empty goodsList can still be in the middle of a load.
        Robo.waitUntil(() -> page() != null && home().isOperationReady() && !page().goodsList.isEmpty() && !page().loading
                && page().navShopAdapter != null);
        // Runs whatever the data callbacks posted to the main thread, so the views show the loaded
        // data when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return page();
    }

    private HomeFragment home() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        // Fails here with a clear message, because page() and every view lookup depend on finding
        // the home tab.
        throw new AssertionError("no home tab");
    }

    private HomeFirstSubFragment page() {
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFirstSubFragment) {
                return (HomeFirstSubFragment) f;
            }
        }
        // Returns null rather than failing, because openHome polls this before the child fragment
        // exists.
        return null;
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private int items(int recyclerId) {
        RecyclerView list = view(recyclerId);
        // -1 marks an unset adapter, so a count of 0 still means the list was bound to an empty
        // adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private Intent nextStarted() {
        // Idles first so a click's posted startActivity has run. getNextStartedActivity consumes
        // the intent it returns, so each call yields the following one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheBackendLayout_reviewModeHidesItsParts_failedLoadToasts() {
        HomeFirstSubFragment page = openHome();
        assertEquals(View.VISIBLE, view(R.id.im_topbanner).getVisibility());
        // The refresh header is painted with the colour given by the backend's top banner.
        assertEquals(0xFFFF6A3D, ((ColorDrawable) page.refreshHeader.getBackground()).getColor());
        assertEquals(View.VISIBLE, view(R.id.main_banner).getVisibility());
        ViewPager grid = view(R.id.vp_grid);
        assertEquals("12 icons, 10 a page", 2, grid.getAdapter().getCount());
        assertEquals(2, ((TabLayout) view(R.id.tab_grid)).getTabCount());
        assertEquals(2, items(R.id.home_activity));
        assertEquals("the centre nav's 0元购 goods", 4, items(R.id.recyclerview));
        assertEquals(View.VISIBLE, view(R.id.ll_layout_centerNav).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_center_single_banner).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.center_banner).getVisibility());
        assertEquals(3, items(R.id.home_excitation));
        assertEquals(2, items(R.id.recycler_shopping_list));
        assertEquals(View.VISIBLE, view(R.id.banner_shopping_list).getVisibility());
        assertEquals(View.VISIBLE, page.floatIcon.getVisibility());
        // The float icon rotates through the layout's icons. Waiting for index 1 and then 0 shows
        // that it wrapped from the last icon back to the first.
        Robo.waitUntil(() -> page.floatIndex == 1);
        Robo.waitUntil(() -> page.floatIndex == 0);
        assertEquals("after the last float icon the first one shows again", 1, page.nextFloatIndex);
        // The operation entry points at the backend's own address, so the expected url is built
        // from backend.url() rather than a fixed host.
        assertEquals(backend.url() + "/h5/newuser", home().getOperationEntry().getUrl());

        // Shown again, with a top banner whose colour is malformed, then missing: the header keeps
        // its colour and the shopping list its one spacing.
        for (String color : new String[]{"\"color\":\"nope\",", ""}) {
            page.showHomeData(new com.google.gson.Gson().fromJson("{\"topBanner\":[{" + color + "\"img\":\"t.png\"}],"
                    + "\"leftCarouselBanner\":[{\"img\":\"l.png\"}],\"rightBanner\":[{\"img\":\"r.png\"}]}",
                    com.welsatra.card.vip.net.bean.HomeDataRespBean.class));
        }
        assertEquals(0xFFFF6A3D, ((ColorDrawable) page.refreshHeader.getBackground()).getColor());
        // Both showHomeData calls together must leave a single item decoration. A second one would
        // double the shopping list's spacing.
        assertEquals(1, ((RecyclerView) view(R.id.recycler_shopping_list)).getItemDecorationCount());

        // Only the next LAYOUT request fails. The audit-mode openHome further down loads the
        // layout normally again.
        backend.failNext(LAYOUT);
        page.getPresenter().loadHomeData();
        // The failure is reported asynchronously, so the test polls the latest toast text instead
        // of reading it right after the call.
        Robo.waitUntil(() -> "网络异常,请刷新页面重试".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh activity is opened in audit mode, and the banners, grid, excitation list and
        // float icon must all be gone. The grid's adapter is null there, not merely empty.
        Robo.setAuditMode(true);
        openHome();
        assertEquals(View.GONE, view(R.id.center_banner).getVisibility());
        assertEquals(View.GONE, view(R.id.banner_shopping_list).getVisibility());
        assertNull(((ViewPager) view(R.id.vp_grid)).getAdapter());
        assertEquals(View.GONE, view(R.id.home_excitation).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_center_single_banner).getVisibility());
        assertEquals(View.GONE, page().floatIcon.getVisibility());
    }

    @Test
    public void feedPagesOnScroll_failedLoadMoreKeepsTheList_pullRefreshes() {
        HomeFirstSubFragment page = openHome();
        // 20 goods with an ad row after every 7 puts ad rows at indexes 7 and 15, so 20 + 2 = 22.
        assertEquals("20 goods and 2 ad rows", 22, page.goodsList.size());
        assertEquals("an ad row after every 7 goods", 2, page.goodsList.get(7).getType());

        RecyclerView feed = page.mRecyclerView;
        // Adapter positions run one ahead of goodsList indexes, because the feed adapter holds one
        // extra row in front, as the + 1 item counts below also show.
        feed.scrollToPosition(1 + 7);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup adRow = (android.view.ViewGroup) feed.findViewHolderForAdapterPosition(1 + 7).itemView;
        assertTrue("the ad strategy's view in the placeholder row",
                adRow.getChildAt(0) instanceof com.welsatra.card.vip.widget.view.AutoChangeNativeAdView);
        // Scrolls 5000 px on each poll until a load-more has appended goods. Returning false keeps
        // Robo.waitUntil polling.
        Robo.waitUntil(() -> {
            if (page.goodsList.size() > 22) {
                return true;
            }
            feed.scrollBy(0, 5000);
            return false;
        });
        // Waits for loading to clear so the count below is the settled one.
        Robo.waitUntil(() -> !page.loading);
        // 24 goods with an ad row after every 7 gives 3 ad rows (after the 7th, 14th and 21st), so
        // 24 + 3 = 27.
        assertEquals("4 more goods and an ad row", 27, page.goodsList.size());
        assertEquals(27 + 1, feed.getAdapter().getItemCount());
        // Pages 1 and 2 have loaded, so pageNo holds the next page to ask for: 3.
        assertEquals(3, page.getPresenter().getPageNo());

        backend.failNext(FEED);
        // A direct loadMore makes exactly one request, and that is the request failNext makes
        // fail.
        page.loadMore();
        Robo.waitUntil(() -> !page.loading);
        assertEquals(27, page.goodsList.size());
        // pageNo does not advance when a load fails, so the next load-more asks for page 3 again.
        assertEquals("the failed page is asked for again", 3, page.getPresenter().getPageNo());

        // autoRefresh takes the pull-to-refresh path. It replaces the list with the first page's
        // 22 rows, restarts paging at 2, and must return the refresh state to None so the header
        // is not left showing.
        page.refreshLayout.autoRefresh();
        Robo.waitUntil(() -> !page.loading && page.goodsList.size() == 22);
        assertEquals(22 + 1, feed.getAdapter().getItemCount());
        assertEquals("paging starts again after a refresh", 2, page.getPresenter().getPageNo());
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, page.refreshLayout.getState());
    }

    @Test
    public void tapsOpenWebPagesShoppingAppsAndInAppPages() {
        openHome();
        // Discards any intent started while the home page opened, so the next pop belongs to the
        // top banner's click.
        nextStarted();

        view(R.id.im_topbanner).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.url() + "/h5/top", web.getStringExtra(BaseWebViewActivity.EXTRA_URL));

        // Registers an activity in the shopping app's package with a VIEW filter for http, so the
        // grid icon's link can resolve to that package and be aimed at it.
        ComponentName taobao = new ComponentName("com.taobao.taobao", "com.taobao.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(taobao);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("http");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(taobao, filter);
        ViewPager grid = view(R.id.vp_grid);
        // The grid's pages are RecyclerViews created when the ViewPager lays out, so the test
        // waits until the first page has a holder at position 1.
        Robo.waitUntil(() -> grid.getChildCount() > 0
                && ((RecyclerView) grid.getChildAt(0)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView firstPage = (RecyclerView) grid.getChildAt(0);
        firstPage.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent shop = nextStarted();
        assertEquals("com.taobao.taobao", shop.getPackage());
        // The icon's link carries the platform query, and its host again comes from the backend's
        // address.
        assertEquals(backend.url() + "/tb/home?platform=tb", shop.getDataString());

        view(R.id.ll_layout_centerNav).performClick();
        Intent inApp = nextStarted();
        assertEquals("client://home_view?tab=web_earn", inApp.getDataString());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(inApp, 0).activityInfo.name);
        // The same click is also reported as an event that carries the current user id.
        assertTrue(NewEventReportor.events().contains("center_nav_click zero_buy " + UserManager.getInstance().getUserId()));
    }
}
