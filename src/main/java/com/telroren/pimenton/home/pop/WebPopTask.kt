/*
 * Pop task that opens a web page in a dialog over the host activity. run() builds a WebTicketParam
 * from the URL plus a remote boolean config value, creates a GJWebDialog from it and shows it
 * through the activity's support fragment manager. The dialog's dismiss callback calls finish(),
 * so the task ends when the web dialog closes.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.web.dialog.GJWebDialog
import com.telroren.pimenton.web.activity.WebTicketParam
import com.telroren.wtp.log.Logger

/**
 * web 弹窗
 */
class WebPopTask(
    private var webUrl: String,
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity)[MainViewModel::class.java]
    }

    override fun run() {
        // Exits before building any parameters or fragments when the activity has finished.
        if (ActivityUtils.isActivityFinished(mActivity)) {
            Logger.info(TAG, "run activity is finish")
            return
        }
        // The lazy-load flag is read from the dynamic config key lazyLoadWebPanel with false given
        // as the default. The dialog is built with setCancelable(false).
        val params: WebTicketParam = WebTicketParam.Builder()
            .setUrl(webUrl)
            .setLazyLoad(ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean("lazyLoadWebPanel",false))
            .setGravity(17)
            .setCancelable(false)
            .build()

        val webDialog: GJWebDialog = GJWebDialog.newInstance(params)
        // The callback is attached before showDialog, so finish() is wired up before the dialog
        // appears.
        webDialog.setOnDismissCallback { finish() }
        // The dialog is shown through the activity's supportFragmentManager.
        webDialog.showDialog(mActivity.supportFragmentManager)
    }

    companion object {
        const val TAG = "WebPopTask"
    }
}
