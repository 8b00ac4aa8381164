/*
 * Runs the launch screen. It closes at once in disallowed environments, waits for privacy-policy
 * agreement, and initializes the application. It then either shows a timed image ad or routes
 * straight on to login, phone binding, teenager mode or the home page. The shared timer field
 * links the ad countdown to skipToNext, finish and onDestroy, each of which cancels it.
 */
package com.telroren.pimenton.startup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.DeviceUtils
import com.chuanglan.shanyan_sdk.view.CmccLoginActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.PimentonApplication
import com.telroren.pimenton.R
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.SystemInfoUtils
import com.telroren.pimenton.databinding.ActivityStartupPageBinding
import com.telroren.pimenton.login.ILoginModule
import com.telroren.pimenton.mvvm.mvvm.AbsModelActivity
import com.telroren.pimenton.oldbean.AppInitBean
import com.telroren.pimenton.oldlib.Utils.RootUtils
import com.telroren.pimenton.oldlib.Utils.StringHelper
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.report.BackendEventReporter
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.Logger

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 功能描述:启动页面
 */
class StartupPage : AbsModelActivity<StartupModel, ActivityStartupPageBinding>(),
    CancelAdapt {
    /**
     * Holds the ad countdown so other methods can cancel it; it stays null when no ad is shown and
     * is reset to null by skipToNext.
     */
    var timer: CountDownTimer? = null

    override fun initContentView(): Int = R.layout.activity_startup_page

    override fun createViewModel(): StartupModel =
        ViewModelProvider(this).get(StartupModel::class.java)

    /**
     * Cancelling the timer here stops further ticks from updating the label once the activity is
     * leaving.
     */
    override fun finish() {
        super.finish()
        timer?.cancel()
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        // Closes the page when any launch restriction in forbidStartApp matches.
        if (forbidStartApp()) {
            finish()
        }
    }

    override fun isGrayLayer(): Boolean {
        return ServiceCenter.getService(IDynamicConfigService::class.java).isIndexPageGray
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        Logger.info("llq", "startup start ${System.currentTimeMillis()}")
        //检测服务条款协议
        var isAgree = ServiceCenter.getService(ISafetyComplianceService::class.java).isAgreePolicy
        // When the policy is not yet agreed, all app initialization waits inside the dialog
        // callback, so nothing starts until the user accepts.
        if (isAgree) {
            initAndStart()
        } else {
            ServiceCenter.getService(ISafetyComplianceService::class.java).showPrivacyPolicyDialog(this) {
                initAndStart()
            }.show()
        }
        Logger.info("llq", "startup end ${System.currentTimeMillis()}")
    }

    /**
     * 开始启动
     */
    private fun initAndStart() {
        // Permission grant, application init and backend reporter init run before the home-page
        // config is requested.
        SystemInfoUtils.grantAgreementPermission()
        (application as? PimentonApplication)?.init()
        BackendEventReporter.init()
        //拿到首页需要的配置
        mViewModel.appInit()
        // If the init info or its ad is null, or the ad mode is anything other than 1, the user
        // goes straight to routing with no ad.
        val appInitBean = mViewModel.getInitInfo()
        //启动页广告
        if(appInitBean?.starAd != null){
            if(appInitBean.starAd?.adMode == 1){//图片广告
                showStartAd(appInitBean.starAd!!)
            }else{
                skipToNext()
            }
        }else{
            skipToNext()
        }
    }


    /**
     * 启动广告
     */
    private fun showStartAd(startAdBean: AppInitBean.StarAdBean) {
        // Zero or negative ad durations fall back to 3 seconds; for example, -1 becomes 3.
        var totalTime = startAdBean.adTimes
        if (totalTime <= 0) {
            totalTime = 3
        }
        startCountDown(dataBinding.timeBut, totalTime)
        // The countdown appears for every image ad, but the clickable ad view is shown only when
        // adType is 2.
        dataBinding.startAd.visibility = if (startAdBean.adType == 2) View.VISIBLE else View.GONE
        dataBinding.startAd.setOnClickListener {
            // A valid token opens the ad URL and closes this page. Without one, the login page is
            // shown and this page stays open.
            if (StringHelper.isValidString(ServiceCenter.getService(IUserModule::class.java).token)) {
                CallboradWebViewActivity.startActivity(this, startAdBean.adUrl)
                finish()
            } else {
                ServiceCenter.getService(ILoginModule::class.java).showLoginPage(this)
            }
            // The click event is reported on both branches.
            UmengEventReporter.reportSimpleEvent("lick_ad_page")
        }
    }


    /**
     * Returns true on the first matching condition, checked in the order written.
     */
    private fun forbidStartApp(): Boolean {
        if (!isTaskRoot()) {  //判断当前activity是不是所在任务栈的根
            return true
        }

        // Rejects a launch that only brought an existing task to the front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            return true
        }

        if (DeviceUtils.isEmulator()) {
            Logger.warn(TAG, "forbid emulator")
            return true
        }

        if (RootUtils.isDeviceRooted()) {
            Logger.warn(TAG, "forbid root device")
            return true
        }

        // Devices below API 23 (M) are rejected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.warn(TAG, "version is not support")
            return true
        }
        return false
    }

    private fun startCountDown(secondsView: TextView, totalTimes: Int) {
        secondsView.visibility = View.VISIBLE
        secondsView.text = "${totalTimes}s 跳过"
        // The duration is converted to milliseconds with a one-second interval; for example, 3
        // seconds becomes 3000 ms.
        timer = object : CountDownTimer((totalTimes * 1000).toLong(), 1000) {
            override fun onFinish() {
                secondsView.text = "0s 跳过"
                skipToNext()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2500 ms remaining shows "2s".
                secondsView.text = "${millisUntilFinished / 1000}s 跳过"
            }
        }
        timer?.start()
        // Tapping the label skips the rest of the countdown; skipToNext then cancels the timer.
        secondsView.setOnClickListener { skipToNext() }
    }

    private fun skipToNext() {
        // Returns early once the activity is finishing or destroyed, so a later countdown finish
        // or skip tap does nothing.
        if (isFinishing || isDestroyed) {
            return
        }
        //判断是否登录
        if (StringHelper.isValidString(ServiceCenter.getService(IUserModule::class.java).token)) {
            //已登陆，判断是否绑定手机号
            if (ServiceCenter.getService(IUserModule::class.java).isHasBindPhone() &&
                ServiceCenter.getService(IDynamicConfigService::class.java)
                    .getConfigBoolean("LaunchForceBindPhone", true)
            ) {
                //已绑定
                if (ServiceCenter.getService(IUserModule::class.java).isYoungUser() ||
                    ServiceCenter.getService(ITeenagerService::class.java).isTeenagersMode) {
                    // Young users or an active teenager mode go to teenager mode; this page is not
                    // finished on this branch.
                    Logger.info(TAG, "enterApp to teenagers homePage")
                    ServiceCenter.getService(ITeenagerService::class.java)
                        .enterTeenagersMode(ServiceCenter.getService(IUserModule::class.java).isYoungUser())
                } else {
                    Logger.info(TAG, "enterApp to homePage")
                    // Only this home-page branch finishes the activity.
                    Router.toHomePage(0)
                    finish()
                }

            } else {
                //未绑定
                Logger.info(TAG, "enterApp to bindPhoneActivity")
                // Reached when the phone is unbound or the "LaunchForceBindPhone" config (default
                // true) is false.
                Router.toBindPhone()
            }
        } else {
            //未登陆，跳登陆页
            Logger.info("llq", "showLoginPage start ${System.currentTimeMillis()}")
            ServiceCenter.getService(ILoginModule::class.java).showLoginPage(this)

        }
        // Every path past the guard cancels and clears the timer.
        timer?.cancel()
        timer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Excludes the two one-key-login SDK screens from AutoSize adaptation, then applies global
        // density conversion.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(ShanYanOneKeyActivity::class.java)
            .addCancelAdaptOfActivity(CmccLoginActivity::class.java)
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer here as well, covering destruction without finish.
        timer?.cancel()
    }

    companion object {
        const val TAG = "StartupPage"
    }

}
