/*
 * Body of loginByToken: the one-click token plus the fields inherited from LoginAttrReqBean.
 */
package com.welsatra.card.vip.net.bean;

public class LoginByPVSReqBean extends LoginAttrReqBean {

    public final String token;

    public LoginByPVSReqBean(String token) {
        this.token = token;
    }
}
