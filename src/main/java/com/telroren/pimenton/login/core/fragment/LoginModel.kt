/*
 * A view model that starts login, password, profile and third-party account binding requests. Each
 * method passes the subscription it gets back to addDisposable. Login, password and binding calls
 * go through LoginNetService. Compliance and user-info calls go through the IUserModule service,
 * which ServiceCenter looks up again on every call. Some methods forward the caller's subscriber
 * unchanged; the others wrap plain callbacks in an anonymous subscriber that logs, shows a toast
 * or passes on errors.
 */
package com.telroren.pimenton.login.core.fragment

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.login.core.api.LoginNetService
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.ComplianceCheckingResp
import com.telroren.pimenton.oldbean.ThirdBindResponse
import com.telroren.pimenton.oldlib.base.BaseResponse
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.protocol.idl.LoginRsp
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.ErrorHandleAbsRxSubscriber
import com.blankj.utilcode.util.ToastUtils
import com.telroren.wtp.log.Logger

/**
 * Open, so other view models can inherit these request helpers and their registration with
 * addDisposable.
 */
open class LoginModel : AbsViewModel() {
    companion object {
        /**
         * Log tag used by every Logger call in this class.
         */
        const val TAG = "LoginModel"
    }

    /**
     * The caller's subscriber gets both the result and any error directly; this method only keeps
     * the returned disposable.
     */
    fun passwordLogin(phoneNum: String, pswCode: String, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.loginWithPassword(phoneNum, pswCode, absRxSubscriber)
        addDisposable(dispose)
    }

    fun phoneLogin(phoneNum: String, phoneCode: String, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.loginWithSmsCode(phoneNum, phoneCode, absRxSubscriber)
        addDisposable(dispose)
    }

    fun wxLogin(phoneNum: String, phoneCode: String, openId: String, unionId: String, wxToken: String, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.loginWithWechat(phoneNum, phoneCode, openId, unionId, wxToken, absRxSubscriber)
        addDisposable(dispose)
    }

    fun qqLogin(phoneNum: String, phoneCode: String, openId: String, unionId: String, city: String, province: String, userName: String, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.loginWithQq(phoneNum, phoneCode, openId, unionId, city, province, userName, absRxSubscriber)
        addDisposable(dispose)
    }

    /**
     * All three arguments are nullable and are passed on unchecked, so LoginNetService decides
     * what happens with null values.
     */
    fun resetPassword(phoneNum: String?, code: String?, psw: String?, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.resetPasswordBySms(phoneNum, code, psw, absRxSubscriber)
        addDisposable(dispose)
    }

    /**
     * The caller gets only a success callback. On failure, onError below logs and shows a toast,
     * and the caller is never told.
     */
    fun verifySmsCode(phoneNum: String, code: String, success: (BaseResponse.EmptyResponse) -> Unit) {
        val dispose = LoginNetService.verifySmsCode(phoneNum, code, object : AbsRxSubscriber<BaseResponse.EmptyResponse>() {
            // The success callback runs before the log line, so the log is skipped if success
            // throws.
            override fun onNext(p: BaseResponse.EmptyResponse) {
                success(p)
                Logger.info(TAG, "verifySmsCode is success")
            }

            override fun onError(e: Throwable?) {
                // super.onError runs first, so the base subscriber's own error handling comes
                // before the logging and toast here.
                super.onError(e)
                Logger.error(TAG, "verifySmsCode is error = %s", e)
                ToastUtils.showShort("验证码校验失败")
            }
        })
        addDisposable(dispose)
    }

    fun firstSetPassword(phone: String, password: String, absRxSubscriber: AbsRxSubscriber<LoginRsp>) {
        val dispose = LoginNetService.firstSetPassword(phone, password, absRxSubscriber)
        addDisposable(dispose)
    }

    /**
     * The LoginRsp body is ignored; success and error take no arguments. The error callback runs
     * after ErrorHandleAbsRxSubscriber's own onError.
     */
    fun modifyPassword(phone: String, oldPsw: String, newPsw: String, success: () -> Unit, error: () -> Unit) {
        val dispose = LoginNetService.changePassword(phone, oldPsw, newPsw, object : ErrorHandleAbsRxSubscriber<LoginRsp>() {
            override fun onNext(response: LoginRsp) {
                success()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                error.invoke()
            }
        })
        addDisposable(dispose)
    }

    /**
     * The service is fetched from ServiceCenter on each call rather than cached.
     */
    fun complianceChecking(success: (ComplianceCheckingResp) -> Unit, error: () -> Unit) {
        addDisposable(
            ServiceCenter.getService(IUserModule::class.java).complianceChecking(
                object : AbsRxSubscriber<ComplianceCheckingResp>() {
                    override fun onNext(resp: ComplianceCheckingResp) {
                        success.invoke(resp)
                        Logger.info(TAG, "complianceChecking is success")
                    }

                    // Unlike the other subscribers here, this override takes a non-null Throwable.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        error.invoke()
                        Logger.error(TAG, "complianceChecking is error = %s", throwable)
                    }
                })
        )
    }

    /**
     * The returned DataBean is nullable and is not read; success only marks that the request
     * finished.
     */
    fun updateUserInfo(name: String, gender: Int, success: () -> Unit, error: () -> Unit) {
        addDisposable(
            ServiceCenter.getService(IUserModule::class.java).completeUserInfo(
                name, gender, object : AbsRxSubscriber<CompleteInfoResponse.DataBean>() {
                    override fun onNext(bean: CompleteInfoResponse.DataBean?) {
                        success.invoke()
                        Logger.info(TAG, "updateUserInfo is success")
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        error.invoke()
                        Logger.error(TAG, "updateUserInfo is error = %s", e)
                    }
                }
            )
        )
    }

    /**
     * There is no error callback, so a failed query only reaches the base onError. Success takes
     * no arguments, so the loaded bean is not handed to the caller.
     */
    fun getUserInfo(success: () -> Unit) {
        addDisposable(
            ServiceCenter.getService(IUserModule::class.java).queryUserInfo(object
                : AbsRxSubscriber<UserInfoResponse.DataBean>() {
                override fun onNext(bean: UserInfoResponse.DataBean?) {
                    success()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            }
            )
        )
    }

    /**
     * There is no onError override, so failures go to ErrorHandleAbsRxSubscriber's default
     * handling. The only hook for failures is the errorToastOverride callback.
     */
    fun bindingWxAccount(token: String, success: () -> Unit, errorToastOverride: (throwable: Throwable?) -> Boolean) {
        addDisposable(
            LoginNetService.bindWechat(
                token, object : ErrorHandleAbsRxSubscriber<ThirdBindResponse.DataBean>() {
                    override fun onNext(response: ThirdBindResponse.DataBean) {
                        success()
                    }
                    // The Boolean returned by the caller's lambda becomes the result of
                    // overrideGlobalErrorToastHandler, so the caller controls the global error
                    // toast for each throwable.
                    override fun overrideGlobalErrorToastHandler(throwable: Throwable?) = errorToastOverride(throwable)
                }
            )
        )
    }

    /**
     * Works like bindingWxAccount: success gets no data, and errors are handled only through
     * errorToastOverride.
     */
    fun unbindingWxAccount(unionId: String, openId: String, success: () -> Unit, errorToastOverride: (throwable: Throwable?) -> Boolean) {
        addDisposable(
            LoginNetService.unbindWechat(unionId, openId, object : ErrorHandleAbsRxSubscriber<ThirdBindResponse.DataBean>() {
                override fun onNext(response: ThirdBindResponse.DataBean) {
                    success()
                }
                override fun overrideGlobalErrorToastHandler(throwable: Throwable?) = errorToastOverride(throwable)
            })
        )
    }

    /**
     * city, province and userName are passed to bindQq as given; none of them is checked here.
     */
    fun bindingQQAccount(unionId: String, openId: String, city: String, province: String, userName: String, success: () -> Unit, errorToastOverride: (throwable: Throwable?) -> Boolean) {
        addDisposable(
            LoginNetService.bindQq(unionId, openId, city, province, userName, object : ErrorHandleAbsRxSubscriber<ThirdBindResponse.DataBean>() {
                override fun onNext(response: ThirdBindResponse.DataBean) {
                    success()
                }
                // The lambda's Boolean is passed back to the base class unchanged, as in the
                // WeChat methods.
                override fun overrideGlobalErrorToastHandler(throwable: Throwable?) = errorToastOverride(throwable)
            })
        )
    }

    /**
     * Takes the same arguments as unbindingWxAccount but sends them to unbindQq; the caller's
     * lambda again decides about the error toast.
     */
    fun unbindingQQAccount(unionId: String, openId: String, success: () -> Unit, errorToastOverride: (throwable: Throwable?) -> Boolean) {
        addDisposable(
            LoginNetService.unbindQq(unionId, openId, object : ErrorHandleAbsRxSubscriber<ThirdBindResponse.DataBean>() {
                override fun onNext(response: ThirdBindResponse.DataBean) {
                    success()
                }
                override fun overrideGlobalErrorToastHandler(throwable: Throwable?) = errorToastOverride(throwable)
            })
        )
    }
}
