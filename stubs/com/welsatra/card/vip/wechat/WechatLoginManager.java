/*
 * Stand-in for the WeChat open SDK sign-in (the WeChat app and its SDK can't run here): binding
 * keeps a bound flag for this process, and a mini program launch is checked and kept as the last
 * launch. Results come on the main thread, as the SDK's do.
 */
package com.welsatra.card.vip.wechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class WechatLoginManager {

    public interface WechatLoginCallback {
        void onResult(boolean success, String message);
    }

    private static final WechatLoginManager INSTANCE = new WechatLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean bound;
    private String lastMiniProgram;

    public static WechatLoginManager getInstance() {
        return INSTANCE;
    }

    public void bind(Context context, WechatLoginCallback callback) {
        boolean ok = !bound;
        bound = true;
        main.post(() -> callback.onResult(ok, ok ? "bound" : "already bound"));
    }

    public void unbind(Context context, WechatLoginCallback callback) {
        boolean ok = bound;
        bound = false;
        main.post(() -> callback.onResult(ok, ok ? "unbound" : "not bound"));
    }

    /** type: 0 release, 1 test, 2 preview build of the mini program. */
    public void openMiniProgram(Context context, String userName, String path, String extData, int type) {
        if (userName == null || userName.isEmpty()) {
            throw new IllegalArgumentException("mini program userName is empty");
        }
        if (type < 0 || type > 2) {
            throw new IllegalArgumentException("mini program type " + type);
        }
        lastMiniProgram = userName + (path == null ? "" : "/" + path) + "#" + type + (extData == null ? "" : "?" + extData);
    }

    /** The last mini program opened, as "userName/path#type?extData". */
    public String getLastMiniProgram() {
        return lastMiniProgram;
    }
}
