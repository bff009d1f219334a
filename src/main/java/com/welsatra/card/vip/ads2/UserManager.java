/*
 * Holds the one user object for the process, loaded from preferences at first use and replaced by
 * backend answers, plus achievement flags that are kept in memory only. The sign-in and vip checks
 * and the id, phone and type getters all read that object, with fixed defaults when it is null.
 * fetchUserInfo saves what the backend returns, invalidate cuts the saved user back to its token
 * so the next fetch refills it, and updateProp only sends a request.
 */
package com.welsatra.card.vip.ads2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welsatra.card.vip.api.UserApi;
import com.welsatra.card.vip.net.ApiClient;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.UpdatePropReq;
import com.welsatra.card.vip.net.bean.UpdatePropResp;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.prefs.PreferenceUtil;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The signed-in user: the user info saved on this device (its token signs each request) and the
 * achievement flags, both fetched from the backend.
 */
public class UserManager {

    private static final String FILE = "user";
    private static final String KEY_USER_INFO = "userInfo";
    private static UserManager instance;

    /**
     * null means no user, and a user without a token counts as signed out.
     */
    private UserInfo userInfo;
    private AchievementInfoRespBean achievementInfo;

    public interface UserInfoCallback {
        void onUserInfoResult(boolean result, UserInfo data, String desp);
    }

    public interface Listener {
        void onResult(Boolean success, AchievementInfoRespBean bean);
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserManager() {
        String json = PreferenceUtil.get(FILE, KEY_USER_INFO, null);
        if (json != null) {
            // The saved JSON is what saveUserInfo wrote with toJson, parsed back into a UserInfo.
            userInfo = new Gson().fromJson(json, UserInfo.class);
        }
    }

    private UserApi api() {
        return ApiClient.getInstance().create(UserApi.class);
    }

    public boolean isLogin() {
        // Being signed in means only having a token; the other fields may be empty, as they are
        // after invalidate.
        return getToken() != null;
    }

    public boolean isVip() {
        return userInfo != null && userInfo.isVip();
    }

    public boolean isRightActive() {
        return userInfo != null && userInfo.isRightActive();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps the user for this process only.
     */
    public void setUserInfo(UserInfo userInfo) {
        // Nothing is written to preferences, so the next process start loads the last saved user
        // instead.
        this.userInfo = userInfo;
    }

    /**
     * Keeps the user and saves it on the device.
     */
    public void saveUserInfo(UserInfo info) {
        this.userInfo = info;
        PreferenceUtil.put(FILE, KEY_USER_INFO, info == null ? null : info.toJson());
    }

    /**
     * Forgets the stale cached state (the achievements and the user's fields) but keeps the signed-in
     * user's token, so that the next fetchUserInfo replaces the saved user with the backend's answer.
     */
    public void invalidate() {
        achievementInfo = null;
        JsonObject kept = new JsonObject();
        // getToken is read, and isLogin is evaluated as the argument, before saveUserInfo replaces
        // userInfo. Gson then builds a UserInfo from an object whose only property is the token,
        // so the other fields are left unset. When signed out, the saved user becomes null.
        kept.addProperty("token", getToken());
        saveUserInfo(isLogin() ? new Gson().fromJson(kept, UserInfo.class) : null);
    }

    public String getToken() {
        return userInfo == null ? null : userInfo.getToken();
    }

    public String getUserId() {
        // Example: uid 42 gives 42 as a string; with no user the id is the empty string.
        return userInfo == null ? "" : String.valueOf(userInfo.getUid());
    }

    public String getPhone() {
        return userInfo == null ? "" : userInfo.getPhone();
    }

    public int getUserType() {
        return userInfo == null ? 0 : userInfo.getUserType();
    }

    public AchievementInfoRespBean getAchievementInfo() {
        return achievementInfo;
    }

    public void setAchievementInfo(AchievementInfoRespBean achievementInfo) {
        this.achievementInfo = achievementInfo;
    }

    /**
     * Fetches the user from the backend; a user that comes back replaces the saved one. callback may
     * be null.
     */
    public void fetchUserInfo(UserInfoCallback callback) {
        api().getUserInfo().enqueue(new ApiCallback<Object, RespBean<UserInfo>>() {
            @Override
            public void onSuccess(ApiCall<Object, RespBean<UserInfo>> call, Response<RespBean<UserInfo>> response) {
                RespBean<UserInfo> body = response.body();
                // Only an answer with code 0 and a user counts. It is saved before the callback
                // runs, so the callback already sees it through getUserInfo.
                if (body != null && body.getCode() == 0 && body.getData() != null) {
                    saveUserInfo(body.getData());
                    if (callback != null) {
                        callback.onUserInfoResult(true, body.getData(), body.getMsg());
                    }
                } else if (callback != null) {
                    // A missing body gives a null message; a rejected answer passes on the
                    // backend's message.
                    callback.onUserInfoResult(false, null, body == null ? null : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<RespBean<UserInfo>> call, Throwable t) {
                if (callback != null) {
                    callback.onUserInfoResult(false, null, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the achievement flags; listener may be null.
     */
    public void loadAchievementInfo(Listener listener) {
        api().getAchievementInfo().enqueue(new ApiCallback<Object, RespBean<AchievementInfoRespBean>>() {
            @Override
            public void onSuccess(ApiCall<Object, RespBean<AchievementInfoRespBean>> call, Response<RespBean<AchievementInfoRespBean>> response) {
                RespBean<AchievementInfoRespBean> body = response.body();
                // Code 0 alone counts as success, so a successful answer without data sets
                // achievementInfo to null.
                boolean success = body != null && body.getCode() == 0;
                if (success) {
                    achievementInfo = body.getData();
                }
                if (listener != null) {
                    listener.onResult(success, success ? body.getData() : null);
                }
            }

            @Override
            public void onFailure(Call<RespBean<AchievementInfoRespBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onResult(false, null);
                }
            }
        });
    }

    /**
     * Adds to the user's properties on the backend; callback may be null.
     */
    public void updateProp(UpdatePropReq req, ApiCallback<UpdatePropReq, RespBean<UpdatePropResp>> callback) {
        ApiCall<UpdatePropReq, RespBean<UpdatePropResp>> call = api().updateProperty(req);
        // With no callback an empty one is used, so the request is still sent and its result is
        // ignored.
        call.enqueue(callback != null ? callback : new ApiCallback<UpdatePropReq, RespBean<UpdatePropResp>>() {
            @Override
            public void onSuccess(ApiCall<UpdatePropReq, RespBean<UpdatePropResp>> c, Response<RespBean<UpdatePropResp>> response) {
            }

            @Override
            public void onFailure(Call<RespBean<UpdatePropResp>> c, Throwable t) {
            }
        });
    }
}
