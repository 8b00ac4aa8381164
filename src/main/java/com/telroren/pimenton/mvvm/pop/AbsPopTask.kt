/*
 * Base for a pop-up task run by a scheduler. run does nothing until a subclass overrides it.
 * finish hands control back to the scheduler. The view model is created only on first access, from
 * mActivity.
 */
package com.telroren.pimenton.mvvm.pop

import androidx.appcompat.app.AppCompatActivity
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel

/**
 * <pre>
 *     desc   : 公共弹窗任务处理
 * </pre>
 */
abstract class AbsPopTask<T : AbsViewModel>(
    val mIPopScheduler: IPopScheduler<AbsPopTask<*>>,
    val mActivity: AppCompatActivity
) : Runnable {

    override fun run() {

    }

    open fun finish() {
        mIPopScheduler.finish()
    }

    val mBaseViewModel: T by lazy {
        createViewModel(mActivity)
    }

    protected abstract fun createViewModel(activity: AppCompatActivity): T
}
