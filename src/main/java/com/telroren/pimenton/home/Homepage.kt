/*
 * Activity behind the "/home/homepage" route that hosts a MainFragment and creates the
 * MainViewModel the fragment also reads, since both ask the activity's ViewModelProvider. On
 * launch it sends a push with a parameter to a native page, or else arms a pending LinkedME
 * invite. Later intents are forwarded to the fragment, and the back key needs two presses to
 * leave.
 */
package com.telroren.pimenton.home

import android.content.Intent
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.microquation.linkedme.android.LinkedME
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.mvvm.BaseFragmentActivity
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.ops.api.ILocalConfigService

@Route(path = "/home/homepage")
open class Homepage : BaseFragmentActivity<MainViewModel, MainFragment>() {
    private var exitTime: Long = 0
    protected override fun parseIntent() {
        // Keys match Constants.EXTRA_PUSH_TYPE and EXTRA_PUSH_PARAM; a push with a non-empty
        // parameter returns early, so the invite check below is skipped.
        val intExtra = intent.getIntExtra("extra_push_type", 0)
        val extraPushParam = intent.getStringExtra("extra_push_type_param")
        if (!TextUtils.isEmpty(extraPushParam)) {
            JumpCommonManager.nativeJump(this, intExtra, extraPushParam)
            return
        }
        //处理linkedme邀请
        if (ServiceCenter.getService(ILocalConfigService::class.java).hasPendingAppLink()) {
            // The flag is cleared before LinkedME is set to immediate, so this branch runs once
            // per pending link.
            ServiceCenter.getService(ILocalConfigService::class.java).setPendingAppLink(false)
            LinkedME.getInstance().setImmediate(true)
        }
    }

    override fun createFragment(): MainFragment {
        return MainFragment()
    }

    protected override fun isGrayLayer(): Boolean {
        return ServiceCenter.getService(IDynamicConfigService::class.java).isIndexPageGray
    }

    override fun onBackPressed() {
        val timeMillis = System.currentTimeMillis()
        // Two presses within 2000 ms exit. A press at 10000 after exitTime 0 shows the hint and
        // stores 10000; a press at 11500, 1500 ms later, finishes every activity in the task.
        if (timeMillis - this.exitTime >= 2000) {
            ToastUtils.showShort("再按一次退出程序")
            this.exitTime = timeMillis
        } else {
            ToastUtils.cancel()
            ActivityCompat.finishAffinity(this)
        }
    }

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(
            MainViewModel::class.java
        )
    }

    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val mainFragment = getFragment()
        mainFragment?.onNewIntent(intent)
    }

    override val fragmentTag: String get() {
        return TAG
    }

    companion object {
        const val TAG = "HomePage"
    }
}
