/*
 * Compares the server's version code with the installed one and, when the server's is newer, shows
 * an alert. The alert's update button opens the download address through an ACTION_VIEW intent.
 * onFinish runs at once when there is nothing to show, and otherwise from the dismiss listener
 * when the dialog closes. A forced dialog cannot be cancelled and its update button never
 * dismisses it, so for a forced update onFinish does not run from any button.
 */
package com.telroren.pimenton.checkupdate

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.R
import com.telroren.pimenton.checkupdate.api.ICheckUpdateModule
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.utils.AppInfoUtils
import com.telroren.wtp.log.Logger

/**
 * Shows the update dialog when the server's version is newer than the installed one. "Update"
 * hands the download address to the system (a browser downloads the package); a forced dialog
 * has no "later" and stays open.
 */
@Service
class CheckUpdateImpl : AbsXService(), ICheckUpdateModule {

    override fun tryShowUpdateDialog(versionBean: UpdateVersionResponse?, activity: Activity, force: Boolean, onFinish: () -> Unit) {
        val installed = AppInfoUtils.getVersionCode(activity)
        // Equal version codes count as up to date. A null bean also ends here and calls onFinish
        // right away.
        if (versionBean == null || versionBean.versionCode <= installed) {
            Logger.info(TAG, "no newer version, installed = $installed")
            onFinish()
            return
        }
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.checkupdate_title, versionBean.versionName))
            .setMessage(versionBean.content)
            .setCancelable(!force)
            .setPositiveButton(R.string.checkupdate_update, null)
            .setOnDismissListener { onFinish() }
        // Only an optional update gets a later button; it just dismisses the dialog, which runs
        // onFinish.
        if (!force) {
            builder.setNegativeButton(R.string.checkupdate_later, null)
        }
        val dialog = builder.show()
        // Set after show so a forced dialog is not dismissed by the button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.downloadUrl)))
            if (!force) {
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val TAG = "CheckUpdateImpl"
    }
}
