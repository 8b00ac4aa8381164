/*
 * Pop task that passes a possibly null version response and the host activity to the check-update
 * module's tryShowUpdateDialog. The trailing lambda calls finish(), so the task ends when the
 * module invokes that callback, not when run() returns.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.checkupdate.api.ICheckUpdateModule
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**
 * 更新版本
 */
class UpdateVersionTask(
    var versionBean: UpdateVersionResponse?,
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) :
    AbsPopTask<MainViewModel>(iPopScheduler, activity) {

    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity)[MainViewModel::class.java]
    }

    override fun run() {
        // When the activity has already finished, the module is never called, and the task stops
        // here after a log line.
        if (ActivityUtils.isActivityFinished(mActivity)) {
            Logger.info(TAG, "run activity is finish")
            return
        }
        // versionBean is handed over as is, even when null, and false is passed through unchanged;
        // when the callback fires is decided inside the module.
        ServiceCenter.getService(ICheckUpdateModule::class.java).tryShowUpdateDialog(versionBean, mActivity, false) {
            finish()
        }

    }

    companion object {
        const val TAG = "UpdateVersionTask"
    }
}
