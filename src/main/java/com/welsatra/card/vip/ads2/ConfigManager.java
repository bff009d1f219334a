/*
 * Keeps the backend's online parameters as one JSON object in memory and as its JSON string in
 * preferences. The constructor loads the saved string, and fetch replaces the whole object when
 * the latest answer arrives. get converts a single value with Gson on each call, so readers see a
 * new value as soon as a fetch lands.
 */
package com.welsatra.card.vip.ads2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsatra.card.vip.api.ConfigApi;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.net.ApiClient;
import com.welsatra.card.vip.net.bean.OnlineParamsReqBean;
import com.welsatra.card.vip.net.bean.OnlineParamsRespBean;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.prefs.PreferenceUtil;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The online parameters (ConfigApi onlineParams), saved on the device so the last ones hold until
 * the next fetch.
 */
public class ConfigManager {

    private static final String FILE = "onlineParams";
    private static final String KEY_PARAMS = "params";
    private static ConfigManager instance;

    private JsonObject params = new JsonObject();
    /**
     * Counts fetches. Each fetch keeps its own number, and only an answer whose number still
     * equals this one may replace the parameters. Example: fetches 1 and 2 are sent and fetch 1
     * answers last; 1 no longer matches 2, so its answer is dropped.
     */
    private int latestRequest;

    public static final class Keys {
        private Keys() {
        }

        /** Whether the agreement box starts ticked on the sign-in page. */
        public static String checkBoxHide() {
            return "checkBoxHide";
        }

        /** false suppresses the app's dialogs. */
        public static String dialogSwitchKey() {
            return "dialogSwitch";
        }

        /** true while the app store reviews this version. */
        public static String auditMode() {
            return "auditMode";
        }

        /** true for users who see no ads. */
        public static String adFree() {
            return "adFree";
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private ConfigManager() {
        String saved = PreferenceUtil.get(FILE, KEY_PARAMS, null);
        if (saved != null) {
            // The saved string was written by fetch from a JsonObject, so it parses back as an
            // object.
            params = JsonParser.parseString(saved).getAsJsonObject();
        }
    }

    /**
     * Fetches the online parameters of a channel and saves them.
     */
    public void fetch(String channel) {
        fetch(channel, null);
    }

    /**
     * Fetches and saves the online parameters of a channel, then resumes done (when given), on
     * success or failure alike. Only the answer to the latest fetch is kept, so an earlier one that
     * arrives late can't bring back older parameters.
     */
    public void fetch(String channel, Continuation<Unit> done) {
        int request = ++latestRequest;
        ApiClient.getInstance().create(ConfigApi.class, AdConfig.baseUrl + "/")
                .getOnlineParams(new OnlineParamsReqBean(channel))
                .enqueue(new ApiCallback<Object, RespBean<OnlineParamsRespBean>>() {
                    @Override
                    public void onSuccess(ApiCall<Object, RespBean<OnlineParamsRespBean>> call, Response<RespBean<OnlineParamsRespBean>> response) {
                        RespBean<OnlineParamsRespBean> body = response.body();
                        // An answer counts only when it is the latest, has code 0 and carries a
                        // params map; otherwise the old parameters stay.
                        if (request == latestRequest && body != null && body.getCode() == 0 && body.getData() != null
                                && body.getData().params != null) {
                            // Building a new object and swapping it in whole replaces the set, so
                            // keys missing from the answer are gone instead of kept from before.
                            JsonObject fetched = new JsonObject();
                            for (Map.Entry<String, JsonElement> entry : body.getData().params.entrySet()) {
                                fetched.add(entry.getKey(), entry.getValue());
                            }
                            params = fetched;
                            PreferenceUtil.put(FILE, KEY_PARAMS, fetched.toString());
                        }
                        // done resumes even for a stale or rejected answer, so a waiting coroutine
                        // goes on whether or not the parameters changed.
                        if (done != null) {
                            done.resumeWith(Unit.INSTANCE);
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBean<OnlineParamsRespBean>> call, Throwable t) {
                        if (done != null) {
                            done.resumeWith(Unit.INSTANCE);
                        }
                    }
                });
    }

    /**
     * The parameter as the given type, or defValue when it is absent or of another shape.
     */
    public <T> T get(String key, Class<T> type, T defValue) {
        // A missing key or a JSON null gives defValue at once, without calling Gson.
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return defValue;
        }
        try {
            // A new Gson converts the value on each call. A value Gson can't turn into the type,
            // such as an object read as a Boolean, throws and gives defValue.
            T result = new Gson().fromJson(value, type);
            return result == null ? defValue : result;
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    public boolean isAuditMode() {
        // Unboxes the Boolean, which is false when the key is absent or can't be read as a
        // Boolean.
        return get(Keys.auditMode(), Boolean.class, false);
    }

    public boolean isAdFree() {
        return get(Keys.adFree(), Boolean.class, false);
    }
}
