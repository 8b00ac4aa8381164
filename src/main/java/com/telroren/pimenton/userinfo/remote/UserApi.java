package com.telroren.pimenton.userinfo.remote;

import com.telroren.pimenton.oldbean.ComplianceCheckingResp;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户信息接口
 */
public interface UserApi {

    /**
     * 获取当前登录用户资料
     */
    @POST("api2/user/obtain")
    Flowable<UserInfoResponse.DataBean> getUserInfo();

    /**
     * 查询实名与成年状态
     */
    @POST("api2/user/checkCompliance")
    Flowable<ComplianceCheckingResp> checkCompliance();

    /**
     * 完善资料
     */
    @POST("api2/user/info")
    Flowable<CompleteInfoResponse.DataBean> completeInfo(@Body CompleteInfoRequest request);
}
