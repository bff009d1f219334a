/*
 * Mutable body: set event and the amounts before sending. The int fields default to 0 and Gson
 * writes them anyway, so an amount left unset is sent as 0. For example, an update that sets only
 * gold also sends money 0 and adNum 0.
 */
package com.welsatra.card.vip.net.bean;

/**
 * Adds to the user's properties for an event: money, gold, or an achievement key.
 */
public class UpdatePropReq {

    private String event;
    private int money;
    private int gold;
    private int adNum;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }
}
