/*
 * Shows the privacy agreement update dialog as one step of the pop queue. It uses the dialog built
 * by ISafetyComplianceService and ends the task when that dialog is dismissed.
 */
package com.telroren.pimenton.home.pop

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**
 * 隐私协议更新
 */
class PrivacyUpdateTask(
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        // Skips the dialog when the activity is already finishing.
        if (ActivityUtils.isActivityFinish(mActivity)) {
            Logger.info(TAG, "run activity is finish")
            return
        } else {
            val dialog = ServiceCenter.getService(ISafetyComplianceService::class.java).createAgreementDialog(mActivity)
            // createAgreementDialog may return null, and the ?. calls then skip both the listener
            // and show, so nothing appears.
            dialog?.setOnDismissListener { dialogInterface: DialogInterface -> finish() }
            dialog?.show()
        }
    }

    companion object {
        const val TAG = "PrivacyUpdateTask"
    }
}
