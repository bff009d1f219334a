/*
 * Gson fills the five int flags from the answer by field name. The getters and setters pass them
 * through unchanged, with nothing checked or derived, so a setter changes only this copy.
 */
package com.welsatra.card.vip.net.bean;

/**
 * The user's achievement flags, 1 when done.
 */
public class AchievementInfoRespBean {

    /**
     * A flag that the answer leaves out stays at the int default 0, which reads as not done, the
     * same as an explicit 0.
     */
    private int isFollowOfficialAccount;
    private int isCommentApp;
    private int isFirstWxBind;
    private int isZeroBuy;
    private int isGetRedPacket;

    public int getIsFollowOfficialAccount() {
        return isFollowOfficialAccount;
    }

    public void setIsFollowOfficialAccount(int isFollowOfficialAccount) {
        this.isFollowOfficialAccount = isFollowOfficialAccount;
    }

    public int getIsCommentApp() {
        return isCommentApp;
    }

    public void setIsCommentApp(int isCommentApp) {
        this.isCommentApp = isCommentApp;
    }

    public int getIsFirstWxBind() {
        return isFirstWxBind;
    }

    public void setIsFirstWxBind(int isFirstWxBind) {
        this.isFirstWxBind = isFirstWxBind;
    }

    public int getIsZeroBuy() {
        return isZeroBuy;
    }

    public void setIsZeroBuy(int isZeroBuy) {
        this.isZeroBuy = isZeroBuy;
    }

    public int getIsGetRedPacket() {
        return isGetRedPacket;
    }

    public void setIsGetRedPacket(int isGetRedPacket) {
        this.isGetRedPacket = isGetRedPacket;
    }
}
