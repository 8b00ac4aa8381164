/*
 * Declares the Retrofit endpoints of the user account service: SMS codes, setting and resetting
 * passwords, phone validation and replacement, login and logout, third-party bind and unbind, and
 * login records. Each method returns a Flowable that LoginNetService subscribes to. The paths have
 * no leading slash, so they resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
package com.telroren.pimenton.login.core.api;

import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.protocol.idl.FindPhoneReq;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.protocol.idl.GetSmsCodeReq;
import com.telroren.pimenton.protocol.idl.LoginRecordRequest;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.ModifyBindingPhoneReq;
import com.telroren.pimenton.protocol.idl.ModifyPasswordReq;
import com.telroren.pimenton.protocol.idl.ResetPasswordBySmsCodeReq;
import com.telroren.pimenton.protocol.idl.VerifySmsCodeReq;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @Deprecated
    @POST("api2/user/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(@Body Object loginReq);

    @POST("api2/user/send/sms")
    Flowable<BaseResponse.EmptyResponse> sendSms(@Body GetSmsCodeReq getSmsCodeReq);

    @POST("api2/user/validate/code")
    Flowable<BaseResponse.EmptyResponse> validateCode(@Body VerifySmsCodeReq verifySmsCodeReq);

    @POST("api2/user/reset/pwd")
    Flowable<LoginRsp> resetPassword(@Body ResetPasswordBySmsCodeReq resetPasswordBySmsCodeReq);

    @POST("api2/user/modify/pwd")
    Flowable<LoginRsp> modifyPassword(@Body ModifyPasswordReq modifyPasswordReq);

    @POST("api2/user/replace/phone")
    Flowable<BaseResponse.EmptyResponse> replacePhone(@Body ModifyBindingPhoneReq modifyBindingPhoneReq);

    /**
     * The body is declared as Object so that any request class LoginNetService builds can go
     * through this one endpoint: password, SMS code, QQ, WeChat or one-key login.
     */
    @POST("api2/user/login")
    Flowable<LoginRsp> login(@Body Object loginReq);

    @POST("api2/user/untie")
    Flowable<ThirdBindResponse.DataBean> unbind(@Body Object unbinding3rdAccountReq);

    /**
     * Bind and unbind also take Object bodies, because QQ, WeChat and phone binding requests all
     * come here. Both yield only the DataBean part of the bind response.
     */
    @POST("api2/user/bind")
    Flowable<ThirdBindResponse.DataBean> bind(@Body Object binding3rdAccountReq);

    @POST("api2/user/validate/phone")
    Flowable<FindPhoneResp> validatePhone(@Body FindPhoneReq findPhoneReq);

    /**
     * Sends no body. logoutUser ignores the String result.
     */
    @POST("api2/user/login/logout")
    Flowable<String> logout();

    // 保存登录记录
    @POST("api2/loginRecord/save")
    Flowable<ResponseBody> saveLoginRecord(@Body LoginRecordRequest loginRecordRequest);
}
