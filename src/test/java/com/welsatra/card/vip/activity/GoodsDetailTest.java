/*
 * Exercises NewBaseGoodsDetailsActivity started through startWithCallback from a host activity,
 * with goods and flash sales served by the BackendServer. open takes the intent the host started,
 * builds the detail screen from it, and waits until the status callback has reported. The tests
 * then check the bound fields, the coupon, buy, refresh and back actions, the flash-sale states
 * and the server's failure answers. Every test starts signed out.
 */
package com.welsatra.card.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.anxin.youxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.ads2.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The goods detail screen as a page's openGoodsDetail starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signOut() {
        // Signed out, the buy button asks the user to open VIP first instead of going to the
        // goods.
        UserManager.getInstance().saveUserInfo(null);
    }

    /** Starts the screen the way startWithCallback does from a page, and waits for the goods. */
    private NewBaseGoodsDetailsActivity open(String id, String activityId, List<String> statuses) {
        // A bare FragmentActivity serves as the calling page. statuses::add is the callback, so
        // each status the screen reports is added to the caller's list.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewBaseGoodsDetailsActivity.startWithCallback(page, "tb", id, statuses::add, activityId);
        Intent intent = shadowOf(page).getNextStartedActivity();
        NewBaseGoodsDetailsActivity activity = Robolectric.buildActivity(NewBaseGoodsDetailsActivity.class, intent).setup().get();
        // The first status is the only load signal here; once one arrives, the goods response has
        // been handled.
        Robo.waitUntil(() -> !statuses.isEmpty());
        return activity;
    }

    private static String text(NewBaseGoodsDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(NewBaseGoodsDetailsActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Waits 550 ms of real time between taps, so the fast-click guard lets the next tap through.
     */
    private static void pauseForFastClickGuard() throws InterruptedException {
        Thread.sleep(550);
    }

    @Test
    public void normalGoodsAreBoundAndItsButtonsLeadOn() throws Exception {
        List<String> statuses = new ArrayList<>();
        NewBaseGoodsDetailsActivity activity = open("g1001", null, statuses);
        // Normal goods report exactly one status.
        assertEquals(List.of("normal"), statuses);
        // Closed before the goods page had its views: it is destroyed without a crash.
        Robolectric.buildActivity(NewBaseGoodsDetailsActivity.class, activity.getIntent()).create().destroy();

        // The fields are bound as text from the backend's g1001 goods.
        assertEquals("加厚纯棉毛巾 4条装", text(activity, R.id.title_tv));
        assertEquals("39.9", text(activity, R.id.after_coupon_tv));
        assertEquals("¥59.9", text(activity, R.id.tv_price_origin));
        assertEquals("已售1200件", text(activity, R.id.store_sold_num));
        assertEquals("¥10", text(activity, R.id.tv_coupon));
        assertEquals("3天后过期", text(activity, R.id.tv_guoqi_time));
        assertEquals("会员购买立省11.50元", text(activity, R.id.tv_save));
        assertEquals("淘宝价", text(activity, R.id.tv_text_platform_price));
        // Signed out, the coupon block and the non-VIP footer show, and the VIP bar is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_quan).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_footer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_bottom).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_detail)).getAdapter().getItemCount());
        RecyclerView recommended = activity.findViewById(R.id.about_recommend_list);
        // The recommended list gets its adapter only when its own request answers, so the test
        // waits for it instead of reading it at once.
        Robo.waitUntil(() -> recommended.getAdapter() != null);
        assertTrue(recommended.getAdapter().getItemCount() > 0);

        // The recommended tab scrolls to its section.
        View scrollView = activity.findViewById(R.id.scroll_view);
        // The section has its place once the page is laid out with the recommended goods.
        View title = activity.findViewById(R.id.text_related_recommended);
        View section = (View) title.getParent();
        Robo.waitUntil(() -> section.getTop() > 0 && !section.isLayoutRequested());
        // The target is the title's offset inside its section plus the section's offset in the
        // scrolled content. The tab must scroll to exactly that point.
        int target = title.getTop() + section.getTop();
        activity.findViewById(R.id.rb_recommended).performClick();
        // No frame is drawn here, so each step of the smooth scroll is taken as a frame would.
        Robo.waitUntil(() -> {
            // computeScroll advances the scroller one step and applies its position, the work a
            // drawn frame would otherwise do.
            scrollView.computeScroll();
            return scrollView.getScrollY() == target;
        });

        // Coupon: the coupon link; no shopping app here, so the web screen.
        activity.findViewById(R.id.cl_quan).performClick();
        Intent coupon = nextStarted(activity);
        assertEquals(BaseWebViewActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("https://coupon.example.com/g1001", coupon.getStringExtra(BaseWebViewActivity.EXTRA_URL));

        // Not a VIP: buying asks to open VIP first, and yes opens the VIP page.
        pauseForFastClickGuard();
        activity.findViewById(R.id.linear_bottom_right).performClick();
        // The latest dialog created is the open-VIP question raised by the buy tap.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent vip = nextStarted(activity);
        // Yes starts the vip_center deep link, which the package manager resolves to MainActivity.
        assertEquals("client://home_view?tab=vip_center", vip.getDataString());
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(vip, 0).activityInfo.name);

        // Now a VIP: pull to refresh reloads the goods, and the bar turns to the VIP one.
        Robo.signIn("13800000007", true);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // autoRefresh returns true when it starts a refresh. The state goes back to None once the
        // reload has finished.
        assertTrue(refresh.autoRefresh());
        Robo.waitUntil(() -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_footer).getVisibility());
        pauseForFastClickGuard();
        activity.findViewById(R.id.linear_bottom_right).performClick();
        // As a VIP, the buy button opens the goods' item link in the web screen.
        assertEquals("https://item.example.com/g1001", nextStarted(activity).getStringExtra(BaseWebViewActivity.EXTRA_URL));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runningSaleGrabsThenShowsTheCouponDialog() {
        // a_running is a sale in progress, so the bottom button offers to grab. Once the grab
        // answers, the label changes and a coupon dialog shows.
        NewBaseGoodsDetailsActivity activity = open("sk2001", "a_running", new ArrayList<>());
        assertEquals("立即抢购", text(activity, R.id.tv_bottom_left));

        activity.findViewById(R.id.rl_bottom).performClick();
        Robo.waitUntil(() -> "抢购成功".equals(text(activity, R.id.tv_bottom_left)));
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(coupon.isShowing());

        // The pay button closes the dialog and opens the sale's pay link in the web screen.
        coupon.findViewById(R.id.tv_pay).performClick();
        assertFalse(coupon.isShowing());
        assertEquals("https://coupon.example.com/a_running/pay", nextStarted(activity).getStringExtra(BaseWebViewActivity.EXTRA_URL));
    }

    @Test
    public void saleNotStartedOnlyTellsItsStart() {
        // A sale that has not started shows its start time on the label. A tap only shows a toast
        // and creates no dialog.
        NewBaseGoodsDetailsActivity activity = open("sk2002", "a_future", new ArrayList<>());
        assertTrue(text(activity, R.id.tv_bottom_left).endsWith("开抢"));

        activity.findViewById(R.id.rl_bottom).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("秒杀将于"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverErrorsShowTheFailure() {
        // Sold out while the grab waits for its result: the failure label, and no more taps.
        NewBaseGoodsDetailsActivity soldOut = open("sk2003", "a_soldout", new ArrayList<>());
        // The grab's result reports the sale sold out, so the label shows the failure and
        // rl_bottom stops taking taps.
        soldOut.findViewById(R.id.rl_bottom).performClick();
        Robo.waitUntil(() -> "抢购失败".equals(text(soldOut, R.id.tv_bottom_left)));
        assertFalse(soldOut.findViewById(R.id.rl_bottom).isClickable());

        // A sale the server no longer has: the grab itself fails with a toast.
        NewBaseGoodsDetailsActivity withdrawn = open("sk2004", "a_withdrawn", new ArrayList<>());
        // The grab request itself fails, so a retry toast shows and the label keeps its grab
        // wording.
        withdrawn.findViewById(R.id.rl_bottom).performClick();
        Robo.waitUntil(() -> "服务器异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即抢购", text(withdrawn, R.id.tv_bottom_left));

        // Goods the server doesn't have: its message, and the page hears they are not there.
        List<String> statuses = new ArrayList<>();
        // Unknown goods report exactly one status, invalid, and the toast carries the server's
        // message.
        open("g0000", null, statuses);
        assertEquals(List.of("invalid"), statuses);
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
    }
}
