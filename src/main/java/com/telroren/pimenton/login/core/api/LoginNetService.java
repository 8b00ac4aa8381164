/*
 * Static helpers that send account requests through LoginApi and relay the outcome to an optional
 * caller subscriber. Each helper builds a request object, usually passing the phone through
 * RsaUtils.encrypt and the password through PasswordUtils.encode. It then creates LoginApi from
 * RetrofitHolder's Retrofit and subscribes with an ApiErrorObserver that logs, sometimes toasts,
 * and forwards onNext and onError when the caller's subscriber is non-null. Every login variant
 * goes through performLogin, whose success path calls handleLoginSuccess to notify the login
 * module and open the next page. The QQ and WeChat check-and-login flows first call checkRegister
 * and then either log in or open the register page. The user module's cached phone is updated
 * after phone bind or replacement and cleared on logout.
 */
package com.telroren.pimenton.login.core.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.Utils.PasswordUtils;
import com.telroren.pimenton.oldlib.Utils.TrackingUtils;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.protocol.idl.Binding3rdAccountReq;
import com.telroren.pimenton.protocol.idl.BindingPhoneRequest;
import com.telroren.pimenton.protocol.idl.BindingQQRequest;
import com.telroren.pimenton.protocol.idl.BindingWechatRequest;
import com.telroren.pimenton.protocol.idl.CodeLoginReq;
import com.telroren.pimenton.protocol.idl.FindPhoneReq;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.protocol.idl.GetSmsCodeReq;
import com.telroren.pimenton.protocol.idl.LoginRecordRequest;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.ModifyBindingPhoneReq;
import com.telroren.pimenton.protocol.idl.ModifyPasswordReq;
import com.telroren.pimenton.protocol.idl.PwdLoginReq;
import com.telroren.pimenton.protocol.idl.QQLoginReq;
import com.telroren.pimenton.protocol.idl.ResetPasswordBySmsCodeReq;
import com.telroren.pimenton.protocol.idl.SyQuickLoginReq;
import com.telroren.pimenton.protocol.idl.Unbinding3rdAccountReq;
import com.telroren.pimenton.protocol.idl.UnbindingQQRequest;
import com.telroren.pimenton.protocol.idl.UnbindingWechatRequest;
import com.telroren.pimenton.protocol.idl.VerifySmsCodeReq;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.ApiErrorObserver;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.wtp.log.Logger;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class LoginNetService {
    private static final String TAG = "LoginNetService";

    /**
     * Package-private, so other classes in this package can push a confirmed phone number into the
     * user module. bindPhone and modifyBindingPhone both call it after the server reports success.
     */
    static void syncUserPhone(String phone) {
        updateUserPhone(phone);
    }

    private static void updateUserPhone(String phone) {
        // This log line is written for both phone binding and phone replacement.
        Logger.info(TAG, "onBindPhoneSuccess");
        ServiceCenter.getService(IUserModule.class).setUserPhone(phone);
    }

    /**
     * Builds a QQ binding request with sign type "QQ" and sends it through bind3rdAccount. The
     * returned Disposable lets the caller cancel the request.
     */
    public static Disposable bindQq(String unionId, String openId, String city, String province, String userName,
                             AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        return bind3rdAccount(new BindingQQRequest(unionId, openId, city, province, userName, "QQ", true), listener);
    }

    /**
     * The request carries the encrypted number, while the local cache gets the plain phoneNum. The
     * wrapper subscriber syncs the phone before forwarding to the caller. The Disposable from
     * bind3rdAccount is dropped, so this request cannot be cancelled by the caller.
     */
    public static void bindPhone(String phoneNum, String verifyCode, AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        bind3rdAccount(new BindingPhoneRequest(RsaUtils.encrypt(phoneNum), verifyCode, "VER_CODE", true),
                new AbsRxSubscriber<ThirdBindResponse.DataBean>() {
                    @Override
                    public void onNext(ThirdBindResponse.DataBean dataBean) {
                        // Runs before listener.onNext, so the caller's callback already sees the
                        // new phone in the user module.
                        syncUserPhone(phoneNum);
                        if (listener != null) {
                            listener.onNext(dataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });
    }

    /**
     * 绑定微信
     */
    public static Disposable bindWechat(String wxToken, AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        // The WeChat token is sent as given, with sign type "WX_CODE", through the same bind
        // endpoint as QQ and phone.
        return bind3rdAccount(new BindingWechatRequest(wxToken, "WX_CODE", true), listener);
    }

    /**
     * Posts the phone number to validate/phone and forwards the FindPhoneResp. The subscription is
     * not returned.
     */
    public static void validatePhone(String phone, AbsRxSubscriber<FindPhoneResp> absRxSubscriber) {
        FindPhoneReq findPhoneReq = new FindPhoneReq(phone, true);
        AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).validatePhone(findPhoneReq),
                new ApiErrorObserver<FindPhoneResp>() {
                    @Override
                    public void onNext(FindPhoneResp findPhoneResp) {
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onNext(findPhoneResp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "getSmsCode is error", throwable);
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onError(throwable);
                        }
                    }
                });
    }

    @Deprecated
    public static Disposable checkRegister(final LoginReq loginReq, final AbsRxSubscriber<CheckRegisterResponse> listener) {
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).checkRegister(loginReq), new ApiErrorObserver<CheckRegisterResponse>() {
            @Override
            public void onNext(CheckRegisterResponse checkRegisterResponse) {
                if (listener != null) {
                    listener.onNext(checkRegisterResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // As in the other helpers, super.onError runs first, so ApiErrorObserver's own
                // error handling happens before the caller is told.
                super.onError(throwable);
                Logger.error(TAG, "check register error", throwable);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    /**
     * Uses the same modify/pwd endpoint as changePassword but passes null as the old password. For
     * example, firstSetPassword("138…", "abc") sends (encrypted phone, null, encoded "abc").
     */
    public static Disposable firstSetPassword(String phone, String password, AbsRxSubscriber<LoginRsp> absRxSubscriber) {
        ModifyPasswordReq modifyPasswordReq = new ModifyPasswordReq(RsaUtils.encrypt(phone), null, PasswordUtils.encode(password), true);
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).modifyPassword(modifyPasswordReq),
                new ApiErrorObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp loginRsp) {
                        Logger.info(TAG, "firstSetPassword is success");
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onNext(loginRsp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "firstSetPassword is error", throwable);
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Shared by bindQq, bindPhone and bindWechat. On success it only forwards the DataBean and
     * changes no local state.
     */
    private static Disposable bind3rdAccount(final Binding3rdAccountReq request,
                                      final AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).bind(request), new ApiErrorObserver<ThirdBindResponse.DataBean>() {
            @Override
            public void onNext(ThirdBindResponse.DataBean loginRsp) {
                // Phone binding refreshes the cached phone in bindPhone, with the plain number.
                if (listener != null) {
                    listener.onNext(loginRsp);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Logger.error(TAG, "bind3rdAccount is error", throwable);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    /**
     * The type string is passed through unchanged. A toast is shown on both outcomes: the success
     * toast before forwarding, and the failure toast before super.onError. The caller's subscriber
     * is typed Object, so it receives the EmptyResponse untyped.
     */
    public static void sendSmsCode(String phone, String type, AbsRxSubscriber<Object> absRxSubscriber) {
        final GetSmsCodeReq getSmsCodeReq = new GetSmsCodeReq(RsaUtils.encrypt(phone), type, true);
        AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).sendSms(getSmsCodeReq),
                new ApiErrorObserver<BaseResponse.EmptyResponse>() {
                    @Override
                    public void onNext(BaseResponse.EmptyResponse sendMessageResponse) {
                        Logger.info(TAG, "getSmsCode is success");
                        ToastUtils.showShort("成功发送验证码");
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onNext(sendMessageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort("获取验证码失败");
                        super.onError(throwable);
                        Logger.error(TAG, "getSmsCode is error", throwable);
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onError(throwable);
                        }
                    }
                });
    }

    /**
     * The single route for every login variant. On success, handleLoginSuccess runs before
     * listener.onNext, so page navigation has already started when the caller's callback runs. On
     * failure, the throwable's message is shown as a toast.
     */
    private static Disposable performLogin(final LoginReq loginReq, final AbsRxSubscriber<LoginRsp> listener) {
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).login(loginReq), new ApiErrorObserver<LoginRsp>() {
            @Override
            public void onNext(LoginRsp loginRsp) {
                handleLoginSuccess(loginReq, loginRsp);
                if (listener != null) {
                    listener.onNext(loginRsp);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Logger.error(TAG, "login error", throwable);
                ToastUtils.showShort(throwable.getMessage());
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    /**
     * Fires two requests in order, the login record built with 2 and then logout, and ignores both
     * results with empty onNext handlers. service.clear() runs right after subscribing, so the
     * local user data is cleared without waiting for either response.
     */
    public static void logoutUser() {
        AbsRxSubscriber.subscribe(
                RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).saveLoginRecord(new LoginRecordRequest(2)),
                new AbsRxSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                    }
                });
        AbsRxSubscriber.subscribe(
                RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).logout(),
                new AbsRxSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
        com.telroren.pimenton.userinfo.api.IUserModule service = ServiceCenter.getService(IUserModule.class);
        service.clear();
    }

    /**
     * The old phone comes from the user module's cache and the new one is the argument. For
     * example, with "A" cached and phone "B", the request is (A, B, code), and on success the
     * cache becomes "B".
     */
    public static void modifyBindingPhone(final String phone, String verifyCode, AbsRxSubscriber<BaseResponse.EmptyResponse> absRxSubscriber) {
        ModifyBindingPhoneReq modifyBindingPhoneReq = new ModifyBindingPhoneReq(
                ServiceCenter.getService(com.telroren.pimenton.userinfo.api.IUserModule.class).getUserPhone(), phone, verifyCode, true);
        AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).replacePhone(modifyBindingPhoneReq),
                new ApiErrorObserver<BaseResponse.EmptyResponse>() {
                    @Override
                    public void onNext(BaseResponse.EmptyResponse statusResponse) {
                        // The cache is updated only after the server confirms; on error the old
                        // number stays.
                        syncUserPhone(phone);
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onNext(statusResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "modifyBindingPhone is error", throwable);
                        ToastUtils.showShort("修改手机失败");
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Unlike firstSetPassword, both the old and the new password are encoded and sent.
     */
    public static Disposable changePassword(String phone, String oldPwd, String newPwd,
                                     final AbsRxSubscriber<LoginRsp> absRxSubscriber) {
        ModifyPasswordReq modifyPasswordReq = new ModifyPasswordReq(RsaUtils.encrypt(phone), PasswordUtils.encode(oldPwd), PasswordUtils.encode(newPwd), true);
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).modifyPassword(modifyPasswordReq),
                new ApiErrorObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp loginRsp) {
                        Logger.info(TAG, "modifyPassword is success");
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onNext(loginRsp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "modifyPassword is error", throwable);
                        if (absRxSubscriber != null) {
                            absRxSubscriber.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Notifies ILoginModule, then chooses the next page from the user module and the response. If
     * no phone is bound, it opens the bind-phone page. If improveInformation is 1, it goes to the
     * teenager flow or the home page. Any other value opens the complete-info page.
     */
    private static void handleLoginSuccess(final LoginReq loginReq, LoginRsp loginRsp) {
        ServiceCenter.getService(ILoginModule.class).loginSuccess(loginRsp);
        com.telroren.pimenton.userinfo.api.IUserModule service = ServiceCenter.getService(com.telroren.pimenton.userinfo.api.IUserModule.class);
        if (service.isHasBindPhone()) {
            if (loginRsp.getImproveInformation() == 1) {
                // The teenager flow applies when real-name data marks the user as not adult, or
                // when teenager mode is already on. For example, hasRealName true with isAdult
                // false takes this branch even when teenager mode is off.
                if ((loginRsp.getHasRealName() && !loginRsp.isAdult()) || ServiceCenter.getService(ITeenagerService.class).isTeenagersMode()) {
                    Logger.info(TAG, "onLoginSuccess to teenagers homePage");
                    // The teenager home page is opened here only when setTeenagersMode("2")
                    // returns false. On true, this method routes nowhere.
                    boolean setSuccess = ServiceCenter.getService(ITeenagerService.class).setTeenagersMode("2");
                    if (!setSuccess) {
                        Router.openTeenagerHome();
                    }
                } else {
                    Router.openHomePage();
                }
            } else {
                // Only users sent to the complete-info page are tracked as a login here.
                TrackingUtils.trackLogin(loginRsp.getUserNumber(), loginReq.getSignType());
                Logger.info(TAG, "onLoginSuccess to completeInfo page");
                // The prefilled name depends on the sign type. "QQ" uses the QQ name and "WX" uses
                // the WeChat name. Every other type ("PWD", "VER_CODE", "ONE_KEY") uses the user
                // name.
                String name = "";
                if (TextUtils.equals(loginReq.getSignType(), "QQ")) {
                    name = loginRsp.getQqName();
                } else {
                    if (TextUtils.equals(loginReq.getSignType(), "WX") || TextUtils.equals(loginReq.getSignType(), "WX")) {
                        name = loginRsp.getWxName();
                    } else {
                        name = loginRsp.getUserName();
                    }
                }
                Router.openCompleteInfoPage(name, loginRsp.getSex());
            }

        } else {
            Router.openBindPhonePage();
            Logger.info(TAG, "onLoginSuccess to bind phone page");
        }
        // Runs after routing in every branch, whatever page was chosen.
        TrackingUtils.trackRegister(loginRsp.getUserNumber(), loginReq.getSignType());

    }

    /**
     * Password login: encrypted phone, encoded password, sign type "PWD".
     */
    public static Disposable loginWithPassword(String phone, String password, AbsRxSubscriber<LoginRsp> listener) {
        PwdLoginReq pwdLoginReq = new PwdLoginReq(RsaUtils.encrypt(phone), PasswordUtils.encode(password), true, "PWD");
        return performLogin(pwdLoginReq, listener);
    }

    /**
     * SMS login: encrypted phone, code as typed, sign type "VER_CODE".
     */
    public static Disposable loginWithSmsCode(String phone, String smsCode, AbsRxSubscriber<LoginRsp> listener) {
        CodeLoginReq codeLoginReq = new CodeLoginReq(RsaUtils.encrypt(phone), smsCode, true, "VER_CODE");
        return performLogin(codeLoginReq, listener);
    }

    /**
     * First asks checkRegister whether this QQ account is registered, then either opens the
     * register page or logs in with the same request object. The login Disposable is not returned.
     */
    public static void qqCheckAndLogin(final String openId, final String unionId, final String city, final String province,
                                       final String userName, final AbsRxSubscriber<LoginRsp> listener) {
        final QQLoginReq qqSignInReq = new QQLoginReq(openId, unionId, city, province, userName, "QQ");
        checkRegister(qqSignInReq, new ApiErrorObserver<CheckRegisterResponse>() {
            @Override
            public void onNext(CheckRegisterResponse checkRegisterResponse) {
                if (!checkRegisterResponse.isRegister()) {
                    Logger.debug(TAG, "qqCheckAndLogin is unregister");
                    // In this branch the caller's listener gets no callback; the register page
                    // receives the request instead.
                    Router.openRegisterPage(qqSignInReq);
                } else {
                    Logger.debug(TAG, "qqCheckAndLogin is register");
                    performLogin(qqSignInReq, listener);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Logger.error(TAG, "qqCheckAndLogin error", throwable);
                // A generic error toast is shown here, on top of whatever ApiErrorObserver's
                // default handling does.
                ToastUtils.showShort(R.string.login_error_tips);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    /**
     * Builds the longer QQ request form that also carries a phone number and verification code,
     * then logs in through performLogin.
     */
    public static Disposable loginWithQq(String phoneNum, String verifyCode, String openId, String unionId, String city, String province,
                                  String userName, final AbsRxSubscriber<LoginRsp> listener) {
        QQLoginReq qqSignInReq = new QQLoginReq(openId, unionId, phoneNum, verifyCode, city, province, userName, true, "QQ");
        return performLogin(qqSignInReq, listener);
    }

    /**
     * One-key login with the given flash token and sign type "ONE_KEY". The Disposable from
     * performLogin is dropped.
     */
    public static void oneKeyLogin(String flashToken, final AbsRxSubscriber<LoginRsp> listener) {
        performLogin(new SyQuickLoginReq(flashToken, "ONE_KEY"), listener);
    }

    /**
     * Sends the encrypted phone, the SMS code and the encoded new password. The LoginRsp is
     * forwarded without calling handleLoginSuccess, so no login state or navigation happens here.
     */
    public static Disposable resetPasswordBySms(String phone, String verifyCode, String pwd, final AbsRxSubscriber<LoginRsp> listener) {
        ResetPasswordBySmsCodeReq request = new ResetPasswordBySmsCodeReq(RsaUtils.encrypt(phone), verifyCode, PasswordUtils.encode(pwd), true);
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).resetPassword(request),
                new ApiErrorObserver<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp emptyResponse) {
                        Logger.info(TAG, "resetPassword success");
                        if (listener != null) {
                            listener.onNext(emptyResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "resetPassword error", throwable);
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Shared by unbindQq and unbindWechat. On success it only forwards the result and changes no
     * local state.
     */
    private static Disposable unbind3rdAccount(final Unbinding3rdAccountReq unbinding3rdAccountReq,
                                        final AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).unbind(unbinding3rdAccountReq), new ApiErrorObserver<ThirdBindResponse.DataBean>() {
            @Override
            public void onNext(ThirdBindResponse.DataBean loginRsp) {
                if (listener != null) {
                    listener.onNext(loginRsp);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Logger.error(TAG, "unbinding3rdAccount is error", throwable);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    public static Disposable unbindQq(String unionId, String openId, AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        UnbindingQQRequest request = new UnbindingQQRequest(unionId, openId, "QQ", true);
        return unbind3rdAccount(request, listener);
    }

    public static Disposable unbindWechat(String unionId, String openId, AbsRxSubscriber<ThirdBindResponse.DataBean> listener) {
        UnbindingWechatRequest request = new UnbindingWechatRequest(unionId, openId, "WX", true);
        return unbind3rdAccount(request, listener);
    }

    /**
     * Checks an SMS code for an encrypted phone and only relays the EmptyResponse or error.
     */
    public static Disposable verifySmsCode(String phone, String verifyCode, AbsRxSubscriber<BaseResponse.EmptyResponse> listener) {
        VerifySmsCodeReq verifyRequest = new VerifySmsCodeReq(RsaUtils.encrypt(phone), verifyCode, true);
        return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(LoginApi.class).validateCode(verifyRequest),
                new ApiErrorObserver<BaseResponse.EmptyResponse>() {
                    @Override
                    public void onNext(BaseResponse.EmptyResponse emptyResponse) {
                        if (listener != null) {
                            listener.onNext(emptyResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.error(TAG, "verifySmsCode is error", throwable);
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });
    }

    /**
     * A two-step WeChat flow. checkRegister is sent with only the code and sign type "WX_CODE".
     * Its response supplies openId and unionId for the actual login request.
     */
    public static void wxCheckAndLogin(final String wxCode, final AbsRxSubscriber<LoginRsp> listener) {
        checkRegister(new WxLoginReq(wxCode, "WX_CODE"), new ApiErrorObserver<CheckRegisterResponse>() {
            @Override
            public void onNext(CheckRegisterResponse checkRegisterResponse) {
                // The login request is rebuilt from the response's ids plus the same wxCode under
                // sign type "WX". That makes handleLoginSuccess pick the WeChat name for the
                // complete-info page.
                final WxLoginReq wxLoginReq = new WxLoginReq(checkRegisterResponse.getOpenId(), checkRegisterResponse.getUnionId(), wxCode, "WX");
                if (!checkRegisterResponse.isRegister()) {
                    Router.openRegisterPage(wxLoginReq);
                } else {
                    performLogin(wxLoginReq, listener);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Logger.error(TAG, "wxCheckAndLogin error", throwable);
                ToastUtils.showShort(R.string.login_error_tips);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        });
    }

    /**
     * Builds the longer WeChat request form that also carries a phone number and code, with sign
     * type "WX", and logs in through performLogin.
     */
    public static Disposable loginWithWechat(String phoneNum, String verifyCode, String openId, String unionId, String wechatCode, final AbsRxSubscriber<LoginRsp> listener) {
        WxLoginReq wechatSignInReq = new WxLoginReq(openId, unionId, wechatCode, phoneNum, verifyCode, true, "WX");
        return performLogin(wechatSignInReq, listener);
    }
}
