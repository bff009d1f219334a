/*
 * Gson fills the fields by name. toJson turns the whole object back into JSON, token included,
 * using a new Gson on each call.
 */
package com.welsatra.card.vip.net.bean;

import com.google.gson.Gson;

/**
 * The signed-in user as the backend returns it.
 */
public class UserInfo {

    private long uid;
    private String token;
    private String phone;
    private String username;
    private String avatar;
    private int sex;
    private boolean vip;
    private int userType;
    private boolean rightActive;
    /**
     * Boxed, unlike the other fields, so a missing value is null rather than 0; it is also the
     * only field with a setter.
     */
    private Long dataVer;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public boolean isVip() {
        return vip;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isRightActive() {
        return rightActive;
    }

    public Long getDataVer() {
        return dataVer;
    }

    public void setDataVer(Long dataVer) {
        this.dataVer = dataVer;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * The editable part of the profile (bc/v1/user/update).
     */
    public static class MyInformationBean {
        /**
         * sex is boxed like the strings. A field left null is dropped from the JSON by Gson, so an
         * update sends only the fields that are set.
         */
        public String username;
        public String avatar;
        public Integer sex;
    }
}
