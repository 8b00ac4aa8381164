package com.telroren.pimenton.checkupdate.api

import android.app.Activity
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse

/**
 * The app update check.
 */
interface ICheckUpdateModule {
    /**
     * Shows the update dialog that versionBean asks for (force: it cannot be closed); onFinish runs
     * once no dialog is shown any more.
     */
    fun tryShowUpdateDialog(versionBean: UpdateVersionResponse?, activity: Activity, force: Boolean, onFinish: () -> Unit)
}
