/*
 * Generic over the payload. LoginPresenter reads code first and treats a nonzero code or a missing
 * body as a failure.
 */
package com.welsatra.card.vip.net.bean;

/**
 * The backend's answer: code 0 on success, else an error code with msg; data is the payload.
 */
public class RespBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
