/*
 * Body of loginByPhone: the phone and its SMS code, plus the fields inherited from
 * LoginAttrReqBean.
 */
package com.welsatra.card.vip.net.bean;

public class LoginByPhoneReqBean extends LoginAttrReqBean {

    public final String phone;
    public final String code;

    public LoginByPhoneReqBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
