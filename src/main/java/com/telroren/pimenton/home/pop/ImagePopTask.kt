/*
 * Shows one callboard entry as an image dialog inside the pop queue. run builds the dialog from
 * the entry's image and wires the body to jump by the entry's type and typeParam. The close icon
 * only closes the dialog. The task's finish() is tied to the dialog being dismissed.
 */
package com.telroren.pimenton.home.pop

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.home.R
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

class ImagePopTask(
    var callBoardBean: DiscoverInitBean.DataBean.CallboardBean,
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        // A finishing activity cannot host a dialog, so the task returns without showing one.
        if (ActivityUtils.isActivityFinish(mActivity)) {
            Logger.info("RecommendLiveTask", "run activity is finish")
            return
        } else {
            val dialog = DialogUtils.createDialog(mActivity, callBoardBean.img)
            // Both click handlers report their own event and then dismiss, which reaches the
            // dismiss listener and finish().
            dialog.findViewById<View>(R.id.campaign_dialog_ll).setOnClickListener { v: View? ->
                JumpCommonManager.nativeJump(mActivity, callBoardBean.type, callBoardBean.typeParam)
                UmengEventReporter.reportSimpleEvent("click_activity_jump")
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.iv_close).setOnClickListener { v: View? ->
                UmengEventReporter.reportSimpleEvent("click_activity_closed")
                dialog.dismiss()
            }
            dialog.show()
            // Any dismissal, whether from the two buttons or a cancel, ends the task here.
            dialog.setOnDismissListener { dialogInterface: DialogInterface -> finish() }
        }
    }

    companion object {
        const val TAG = "ImagePopTask"
    }
}
