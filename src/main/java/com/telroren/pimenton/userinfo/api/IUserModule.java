/*
 * Declares the logged-in user's session contract: getters over locally held login and profile
 * state, setters that change it, and requests that take an AbsRxSubscriber and return a Disposable
 * so the caller can cancel them. setUserInfo fills the state from a LoginRsp after log-in, and
 * clear empties it at log-out.
 */
package com.telroren.pimenton.userinfo.api;

import com.telroren.pimenton.oldbean.ComplianceCheckingResp;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.wtp.anotation.NoProguard;

import io.reactivex.disposables.Disposable;

/**
 * 用户信息模块：登录凭证、手机号与用户资料的本地保存和查询
 */
@NoProguard
public interface IUserModule {

    /**
     * 从服务端刷新用户资料
     */
    void queryUserInfo();

    /**
     * Same refresh as queryUserInfo(), but the result goes to rxSubscriber; dispose the returned
     * Disposable when the caller goes away.
     */
    Disposable queryUserInfo(AbsRxSubscriber<UserInfoResponse.DataBean> rxSubscriber);

    /**
     * 是否已绑定手机号
     */
    boolean isHasBindPhone();

    /**
     * The full number; use getAsteriskEncryptedPhoneNumber for display.
     */
    String getUserPhone();

    void setUserPhone(String phone);

    /**
     * "" when nobody is logged in.
     */
    String getUserId();

    String getUserSig();

    /**
     * 登录成功后保存登录返回的用户信息
     */
    void setUserInfo(LoginRsp rsp);

    /**
     * 退出登录时清空本地保存的用户信息
     */
    void clear();

    /**
     * "" when nobody is logged in.
     */
    String getToken();

    UserInfoResponse.DataBean getUserInfo();

    int getUserType();

    /**
     * 是否已实名
     */
    int isRealName();

    int getRoomRealType();

    String getUserAccType();

    /**
     * 手机号仅展示前三位+4个星号+后四位
     */
    String getAsteriskEncryptedPhoneNumber();

    String getGender();

    /**
     * Takes an int code, as completeUserInfo does (0 female, any other value male), while
     * getGender returns a String.
     */
    void setGender(int gender);

    String getUserName();

    String getUserAvatar();

    /**
     * 是否已设置密码
     */
    boolean isHasSetPsw();

    /**
     * 是否是新用户
     */
    boolean isNewUser();

    /**
     * 查询实名与成年状态
     */
    Disposable complianceChecking(AbsRxSubscriber<ComplianceCheckingResp> rxSubscriber);

    /**
     * 是否是未成年用户（已实名且未成年）
     */
    boolean isYoungUser();

    /**
     * 完善资料：昵称与性别（0 女，其他为男）
     */
    Disposable completeUserInfo(String nickName, int gender,
                                AbsRxSubscriber<CompleteInfoResponse.DataBean> rxSubscriber);

    /**
     * 个人收益页面地址，可能为 null
     */
    String getIncomeWebUrl();

    String getQQNickName();

    String getQQOpenId();

    String getQQUnionId();

    String getWxOpenId();

    String getWxUnionId();

    String getWxNickName();

    /**
     * 是否已开启技能
     */
    boolean isExistSkill();

    String getUserNumber();
}
