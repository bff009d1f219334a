/*
 * Body of sendSms; LoginPresenter builds one for each request from the phone it is given.
 */
package com.welsatra.card.vip.net.bean;

public class SendSmsReqBean {

    public final String phone;

    public SendSmsReqBean(String phone) {
        this.phone = phone;
    }
}
