/*
 * Pop task that asks the teenager service for its guidance dialog and shows it over the host
 * activity. finish() is called from the dialog's dismiss listener, so it runs when the dialog
 * closes rather than when run() returns.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**
 * 未成年引导弹窗
 */
class TeenagersModeTask(
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) :
    AbsPopTask<MainViewModel>(iPopScheduler, activity) {

    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity)[MainViewModel::class.java]
    }

    override fun run() {
        // A finished activity cannot host the dialog, so run() exits before the service is asked
        // for one.
        if (ActivityUtils.isActivityFinished(mActivity)) {
            Logger.info("PrivacyUpdateTask", "run activity is finish")
            return
        }
        val dialog = ServiceCenter.getService(ITeenagerService::class.java).showTeenagerDialog(mActivity)
        dialog.apply {
            // Registered before show(), so the listener is already in place by the time the dialog
            // can be dismissed.
            setOnDismissListener { _ ->
                finish()
            }
        }
        dialog.show()
    }

}
