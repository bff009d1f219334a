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

    private final JsStorageManager storage = JsStorageManager.INSTANCE;

    @Before
    public void clear() {
        storage.clear2();
        UserManager.getInstance().saveUserInfo(null);
        UserManager.getInstance().setAchievementInfo(null);
    }

    @Test
    public void plainKeysAndClear() {
        storage.put2("k", "v");
        assertEquals("v", storage.get2("k"));
        storage.clear2();
        assertNull(storage.get2("k"));
    }

    @Test
    public void achievementFlagsGoToTheUsersAchievementInfo() {
        // Without achievement info the write is claimed and dropped; the read falls through to the map.
        storage.put2("__IS_ZERO_BUY__", 1);
        assertNull(storage.get2("__IS_ZERO_BUY__"));

        AchievementInfoRespBean info = new AchievementInfoRespBean();
        UserManager.getInstance().setAchievementInfo(info);
        storage.put2("__IS_COMMENT_APP__", 1L);
        storage.put2("__IS_GET_RED_PACKET__", 1);
        assertEquals(1, info.getIsCommentApp());
        assertEquals(1, storage.get2("__IS_GET_RED_PACKET__"));
        // Not an int: lands in the plain map, but the interceptor still answers the read.
        storage.put2("__IS_FIRST_BIND_WECHAT__", "yes");
        assertEquals(0, storage.get2("__IS_FIRST_BIND_WECHAT__"));
    }

    @Test
    public void userInfoAndDataVersion() {
        assertNull(storage.get2("userInfo"));
        storage.put2("dataVer", 3);
        assertNull(storage.get2("dataVer"));

        UserInfo user = new UserInfo();
        storage.put2("userInfo", user);
        assertSame(user, UserManager.getInstance().getUserInfo());
        storage.put2("dataVer", 7);
        assertEquals(Long.valueOf(7), user.getDataVer());
        assertEquals(7L, storage.get2("dataVer"));
        // The web's JSONObject keeps the current user.
        storage.put2("userInfo", new JSONObject());
        assertSame(user, storage.get2("userInfo"));
    }

    @Test
    public void interstitialConfigTakesOnlyJsonAndOutlivesClear() throws Exception {
        // The config lives for the process (its default, needShow true, is for a fresh one).
        storage.put2("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", false));
        storage.put2("INTERSTITIALAD_SHOW", "ignored");
        storage.clear2();
        assertEquals(false, ((JSONObject) storage.get2("INTERSTITIALAD_SHOW")).getBoolean("needShow"));
        storage.put2("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", true));
    }
}
