/*
 * Pop task that carries a recommendation data bean and, when run, checks whether its host activity
 * is still alive, logging and returning early if it has finished.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

class RecommendLiveTask(
    var recommendData: RecommendDialogDataBean.DataBean,
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) :
    AbsPopTask<MainViewModel>(iPopScheduler, activity) {

    /**
     * ViewModelProvider keyed on the activity returns the MainViewModel scoped to that activity,
     * so tasks sharing one activity receive the same instance.
     */
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity)[MainViewModel::class.java]
    }

    override fun run() {
        if (ActivityUtils.isActivityFinished(this@RecommendLiveTask.mActivity)) {
            Logger.info(TAG, "run activity is finish")
            return
        }


    }

    companion object {
        const val TAG = "RecommendLiveTask"
    }
}
