/*
 * Read-only holder of one reward: four private fields with getters only, none of which the class
 * sets.
 */
package com.welsatra.card.vip.bean;

/**
 * One of the user's lucky-wheel rewards (POST bc/webEarn/api/lucky/reward): what it is and the
 * in-app link it opens.
 */
public class TurnTableReward {
    private String icon;
    private String name;
    private String desc;
    private String clientUrl;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getClientUrl() {
        return clientUrl;
    }
}
