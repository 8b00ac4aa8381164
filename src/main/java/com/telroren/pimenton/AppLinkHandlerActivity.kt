/*
 * A screen with no layout that routes an incoming app link each time it resumes. If there is no
 * user id or no live home page activity, it sets a pending app link flag in local config, restarts
 * the app through its launcher intent and finishes. Otherwise it tells LinkedME to handle the link
 * immediately and finishes.
 */
package com.telroren.pimenton

import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.microquation.linkedme.android.LinkedME
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.api.IHomeModuleService
import com.telroren.pimenton.ops.api.ILocalConfigService
import com.telroren.pimenton.ui.BaseActivity
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.Logger

/**
 * 无页面
 *
 */
class AppLinkHandlerActivity : BaseActivity() {
    private val TAG: String = "AppLinkHandlerActivity"

    private fun handleIntent(intent: Intent?) {
        //用户未登录时，始终从launcher重新启动
        if(TextUtils.isEmpty(ServiceCenter.getService(IUserModule::class.java).userId)) {
            //未登录状态通过AppLink启动本内容
            Logger.logW(TAG, "handleIntent user is logout")
            ServiceCenter.getService(ILocalConfigService::class.java).setPendingAppLink(true)
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            startActivity(launchIntent)
            finish()
            return
        }
        val activitys = ActivityUtils.getActivityList()
        var containsHomePage = false
        for (activity in activitys) {
            // Activities that are finishing or destroyed are skipped, so a home page that is being
            // torn down does not count as present.
            if(!activity.isFinishing && !activity.isDestroyed && ServiceCenter.getService(IHomeModuleService::class.java).isCurrentInHomePageActivity(activity)) {
                containsHomePage = true
                break
            }
        }
        if(!containsHomePage) {
            Logger.logW(TAG, "handleIntent, missing HomeActivity")
            // HomeActivity不存在的情况下，也从launcher重新启动
            ServiceCenter.getService(ILocalConfigService::class.java).setPendingAppLink(true)
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            startActivity(launchIntent)
            finish()
            return
        }
        Logger.logW(TAG, "handleIntent, setImmediate");
        // This line is reached only when a user is logged in and a live home page exists, so
        // LinkedME handles the link now instead of the app setting the pending flag.
        LinkedME.getInstance().setImmediate(true)
        finish()
    }

    override fun onResume() {
        Logger.logW(TAG, "onResume intent.flags=" + intent.flags)
        super.onResume()
        // Because this runs in onResume, the check runs again each time the activity returns to
        // the foreground. Every branch ends with finish().
        handleIntent(intent)
    }
}
