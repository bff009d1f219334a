/*
 * Read-only holder of a mini program jump; type is an int that reads as 0 when unset, which
 * selects the release build.
 */
package com.welsatra.card.vip.bean.js;

/**
 * The mini program the page opens (jumpToWechatMiniProgram); type 0 release, 1 test, 2 preview.
 */
public class JumpWechatMiniProgramParams {

    private String userName;
    private String path;
    private String extData;
    private int type;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getExtData() {
        return extData;
    }

    public int getType() {
        return type;
    }
}
