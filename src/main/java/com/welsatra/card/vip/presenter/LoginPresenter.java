/*
 * Each request builds a fresh UserApi from ApiClient and enqueues it, so no state is kept between
 * calls. The two logins share UserCallback, which reports through onLoginResult with a message.
 * The code request has its own callback, which passes an error object instead.
 */
package com.welsatra.card.vip.presenter;

import com.welsatra.card.vip.api.UserApi;
import com.welsatra.card.vip.net.ApiClient;
import com.welsatra.card.vip.net.bean.LoginByPVSReqBean;
import com.welsatra.card.vip.net.bean.LoginByPhoneReqBean;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.SendSmsReqBean;
import com.welsatra.card.vip.net.bean.UserInfo;

import framework.net.http.api.core.error.ApiException;
import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sign-in requests to the backend: the SMS code, login by phone and code, and login by the
 * one-click token. Answers reach the page on the main thread.
 */
public class LoginPresenter {

    /** The page that shows the answers. */
    public interface LoginView {
        void onCaptchaResult(String phone, boolean success, Throwable error);

        /**
         * On failure, data is null, and error may be null too when neither the answer nor the
         * exception carries a message.
         */
        void onLoginResult(boolean success, UserInfo data, String error);
    }

    private final LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    private UserApi api() {
        return ApiClient.getInstance().create(UserApi.class);
    }

    /** Asks the backend to send a code to the phone. A refusal arrives as an ApiException with its code. */
    public void requestVerificationCode(String phone) {
        api().sendSms(new SendSmsReqBean(phone)).enqueue(new ApiCallback<SendSmsReqBean, RespBean>() {
            @Override
            public void onSuccess(ApiCall<SendSmsReqBean, RespBean> call, Response<RespBean> response) {
                RespBean body = response.body();
                // Success needs a body and code 0; a missing body goes to the else branch like any
                // refusal.
                if (body != null && body.getCode() == 0) {
                    view.onCaptchaResult(phone, true, null);
                } else {
                    // Without a body, the HTTP status and reason phrase fill the exception, such
                    // as 500 and its phrase; otherwise the backend's code and msg do.
                    view.onCaptchaResult(phone, false, body == null
                            ? new ApiException(response.code(), response.message())
                            : new ApiException(body.getCode(), body.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<RespBean> call, Throwable t) {
                // Failures reported by the call pass their Throwable through unchanged.
                view.onCaptchaResult(phone, false, t);
            }
        });
    }

    public void loginByPhone(String phone, String code) {
        api().loginByPhone(new LoginByPhoneReqBean(phone, code)).enqueue(new UserCallback<>());
    }

    /** Logs in with the carrier token of one-click login. */
    public void loginByToken(String token) {
        api().loginByPvs(new LoginByPVSReqBean(token)).enqueue(new UserCallback<>());
    }

    /** Hands a login answer to the page: the user on success, else the backend's message. */
    private class UserCallback<P> implements ApiCallback<P, RespBean<UserInfo>> {
        @Override
        public void onSuccess(ApiCall<P, RespBean<UserInfo>> call, Response<RespBean<UserInfo>> response) {
            RespBean<UserInfo> body = response.body();
            // Unlike the code request, code 0 without data also counts as a failure, so the page
            // never gets a success with a null user.
            if (body != null && body.getCode() == 0 && body.getData() != null) {
                view.onLoginResult(true, body.getData(), null);
            } else {
                view.onLoginResult(false, null, body == null ? response.message() : body.getMsg());
            }
        }

        @Override
        public void onFailure(Call<RespBean<UserInfo>> call, Throwable t) {
            // The page gets only the exception's message, which may be null.
            view.onLoginResult(false, null, t.getMessage());
        }
    }
}
