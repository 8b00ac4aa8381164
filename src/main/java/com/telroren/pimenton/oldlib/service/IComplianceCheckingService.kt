/*
 * Declares the compliance check contract: a check that takes a callback, a stream of the response,
 * and synchronous getters over cached state.
 */
package com.telroren.pimenton.oldlib.service

import com.telroren.pimenton.oldbean.ComplianceCheckingResp
import com.telroren.wtp.anotation.NoProguard
import io.reactivex.Observable

@NoProguard
interface IComplianceCheckingService {
    /**
     * 合规检测
     *
     * @param onSuccess 检测通过后的回调
     */
    fun check(onSuccess: Runnable?)
    fun complianceCheckingObservable(): Observable<ComplianceCheckingResp>
    /**
     * Nullable so that an implementation can report state that is not yet known.
     */
    fun isRealName(): Boolean?
    fun updateUserRealName(isRealName: Boolean)
    fun enableLoginRealName(): Boolean // 是否开启登录认证

    fun enableRechargeRealName(): Boolean // 是否开启充值认证
    fun enableTeenagerRestriction(): Boolean // 是否开启青少年认证
    fun reset() // 重置
}
