/*
 * Write-only: set activityId before sending, since nothing else fills it.
 */
package com.welsatra.card.vip.net.bean;

/** A grab in a flash sale. */
public class SpikeReqBean {

    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
