/*
 * Exercises the singleton JS storage. Plain keys live in a map. Other keys are caught by an
 * interceptor and sent to the signed-in user's UserInfo or AchievementInfoRespBean, or to an
 * interstitial config that lasts for the process. Every test starts from a cleared map and a
 * UserManager with no user and no achievement info, because both are shared singletons. Writes to
 * an intercepted key may be dropped or diverted, and reads may be answered by the interceptor
 * rather than the map.
 */
package com.welsatra.card.vip.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JS storage: the plain map and the interceptors that serve their own keys. */
@RunWith(RobolectricTestRunner.class)
public class JsStorageManagerTest {

    /**
     * INSTANCE is one object for the whole process, so state left by one test reaches the next
     * unless it is reset.
     */
    private final JsStorageManager storage = JsStorageManager.INSTANCE;

    @Before
    public void clear() {
        // Clearing the map is not enough, because the user and achievement info come from
        // UserManager; nulling both puts every interceptor back in its no-owner state.
        storage.clear();
        UserManager.getInstance().saveUserInfo(null);
        UserManager.getInstance().setAchievementInfo(null);
    }

    @Test
    public void plainKeysAndClear() {
        storage.put("k", "v");
        assertEquals("v", storage.get("k"));
        storage.clear();
        assertNull(storage.get("k"));
    }

    @Test
    public void achievementFlagsGoToTheUsersAchievementInfo() {
        // Without achievement info the write is claimed and dropped; the read falls through to the map.
        storage.put("__IS_ZERO_BUY__", 1);
        assertNull(storage.get("__IS_ZERO_BUY__"));

        AchievementInfoRespBean info = new AchievementInfoRespBean();
        UserManager.getInstance().setAchievementInfo(info);
        storage.put("__IS_COMMENT_APP__", 1L);
        storage.put("__IS_GET_RED_PACKET__", 1);
        // The long 1L is read back as the flag value 1, and the int written to the red-packet key
        // is answered by the interceptor from the same info.
        assertEquals(1, info.getIsCommentApp());
        assertEquals(1, storage.get("__IS_GET_RED_PACKET__"));
        // Not an int: lands in the plain map, but the interceptor still answers the read.
        storage.put("__IS_FIRST_BIND_WECHAT__", "yes");
        assertEquals(0, storage.get("__IS_FIRST_BIND_WECHAT__"));
    }

    @Test
    public void userInfoAndDataVersion() {
        assertNull(storage.get("userInfo"));
        storage.put("dataVer", 3);
        // With no user, the data version write has nowhere to go, so the read gives null rather
        // than 3.
        assertNull(storage.get("dataVer"));

        UserInfo user = new UserInfo();
        storage.put("userInfo", user);
        assertSame(user, UserManager.getInstance().getUserInfo());
        storage.put("dataVer", 7);
        assertEquals(Long.valueOf(7), user.getDataVer());
        // The int 7 is kept on the user as a Long and is read back as 7L.
        assertEquals(7L, storage.get("dataVer"));
        // The web's JSONObject keeps the current user.
        storage.put("userInfo", new JSONObject());
        assertSame(user, storage.get("userInfo"));
    }

    @Test
    public void interstitialConfigTakesOnlyJsonAndOutlivesClear() throws Exception {
        // The config lives for the process (its default, needShow true, is for a fresh one).
        storage.put("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", false));
        // A value that is not a JSONObject is ignored, and clear leaves the config alone, so
        // needShow is still false.
        storage.put("INTERSTITIALAD_SHOW", "ignored");
        storage.clear();
        assertEquals(false, ((JSONObject) storage.get("INTERSTITIALAD_SHOW")).getBoolean("needShow"));
        // Puts needShow back to true so that later tests in the same process see the default.
        storage.put("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", true));
    }
}
