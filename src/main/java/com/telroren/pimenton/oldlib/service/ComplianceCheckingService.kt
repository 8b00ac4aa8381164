/*
 * Caches the server's compliance response and answers real-name and restriction queries from that
 * cache. check() uses the cached response if there is one; otherwise, when a network is up,
 * queryUserRealNameState fetches on an IO thread, stores the result on the main thread and runs
 * the caller's callback. A failed fetch retries every 10 seconds. After onStart, a connectivity
 * broadcast triggers a fetch whenever nothing is cached, and a JsRealNameEvent with result 1
 * clears the cache and fetches again.
 */
package com.telroren.pimenton.oldlib.service

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.http.Api
import com.telroren.pimenton.oldbean.ComplianceCheckingResp
import com.telroren.pimenton.protocol.eventbus.JsRealNameEvent
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 合规检测服务
 */
@Service
class ComplianceCheckingService : AbsXService(), IComplianceCheckingService {

    /**
     * Null until a fetch succeeds and again after reset(); while null, isRealName() returns null
     * and every enable check returns false.
     */
    private var resp: ComplianceCheckingResp? = null
    /**
     * Allows one request at a time; it is set before subscribing and cleared on both success and
     * error, and both run on the main thread.
     */
    private var queryRealNamePending = false
    private var pendingRealNameDialog: Dialog? = null
    private var pendingTeenagerRestrictionDialog: Dialog? = null
    private var timer: Disposable? = null

    /**
     * Any active network counts as connected, even one that cannot reach the server.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            BaseApp.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork != null
    }

    /**
     * Runs on every connectivity broadcast but fetches only when nothing is cached, so a check
     * that was skipped while offline gets done once a network returns.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isNetworkConnected()) {
                if (resp == null) {
                    queryUserRealNameState(null)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here is what lets onRealNameResultEvent receive events.
        EventBusUtils.register(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        BaseApp.application.registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Delivered on the main thread, so the writes to resp here happen on the same thread as the
     * fetch callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealNameResultEvent(event: JsRealNameEvent) {
        Logger.info(TAG, "onRealNameResultEvent " + event.result)
        // Any other result value is only logged.
        if (event.result == 1) {
            // The cache is cleared first so that check(null) fetches fresh state instead of
            // returning the old response.
            reset()
            check(null)
        }
    }

    /**
     * 检测实名认证状态
     */
    private fun queryUserRealNameState(onSuccess: Runnable?) {
        // A call made while a request is in flight returns at once, and its onSuccess is never
        // run.
        if (queryRealNamePending) return
        queryRealNamePending = true
        // Because resp is normally null at this point, this goes to the network.
        complianceCheckingObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ComplianceCheckingResp ->
                queryRealNamePending = false
                // Later check() calls answer synchronously from this cached value.
                resp = result
                Logger.info(TAG, "complianceChecking return $result")
                if (checkImpl(result) && onSuccess != null) {
                    onSuccess.run()
                }
            }) { throwable: Throwable ->
                Logger.error(TAG, "complianceChecking error", throwable)
                // Cleared before the retry is scheduled so that the retry is not blocked by the
                // guard above.
                queryRealNamePending = false
                // The retry passes null, so the original caller's onSuccess does not run even if
                // the retry succeeds; every failure schedules another retry.
                AndroidSchedulers.mainThread().scheduleDirect(
                    { queryUserRealNameState(null) }, 10, TimeUnit.SECONDS
                )
            }
    }

    override fun check(onSuccess: Runnable?) {
        Logger.info(TAG, "check")
        // A local copy lets the null check smart-cast.
        val resp = this.resp
        if (resp != null) {
            if (checkImpl(resp) && onSuccess != null) {
                onSuccess.run()
            }
        } else {
            // When offline it returns without running onSuccess; the connectivity receiver will
            // fetch later, but without this callback.
            if (!isNetworkConnected()) {
                return
            }
            queryUserRealNameState(onSuccess)
        }
    }

    /**
     * Returns the cached response as a single-item stream, or the network request, which does not
     * itself store its result in resp.
     */
    override fun complianceCheckingObservable(): Observable<ComplianceCheckingResp> {
        return if (resp != null) {
            Observable.just(resp!!)
        } else {
            Api.get()
                .complianceChecking()
        }
    }

    private fun checkImpl(response: ComplianceCheckingResp): Boolean {
        return true
    }

    /**
     * Null means the state is not known yet, not that the user lacks a real name.
     */
    override fun isRealName(): Boolean? = if (resp != null) {
        resp!!.isRealName
    } else null

    /**
     * Has no effect when nothing is cached, and the change is lost on the next reset().
     */
    override fun updateUserRealName(isRealName: Boolean) {
        if (resp != null) {
            resp!!.isRealName = isRealName
        }
    }

    /**
     * Like the two checks below, false until a response is cached.
     */
    override fun enableLoginRealName(): Boolean =
        resp != null && resp!!.showLoginComplianceRestrictionsInfo

    override fun enableRechargeRealName(): Boolean =
        resp != null && resp!!.showChargeComplianceRestrictionsInfo

    override fun enableTeenagerRestriction(): Boolean =
        resp != null && resp!!.showOneHourComplianceRestrictionsInfo

    //强制重置
    override fun reset() {
        // After this, the next check() must fetch again.
        Logger.info(TAG, "reset")
        resp = null
        if (pendingRealNameDialog != null) {
            pendingRealNameDialog!!.dismiss()
        }
        pendingRealNameDialog = null
        if (pendingTeenagerRestrictionDialog != null) {
            pendingTeenagerRestrictionDialog!!.dismiss()
        }
        pendingTeenagerRestrictionDialog = null
        if (timer != null) timer!!.dispose()
    }

    companion object {
        private const val TAG = "UserRealNameService"
    }
}
