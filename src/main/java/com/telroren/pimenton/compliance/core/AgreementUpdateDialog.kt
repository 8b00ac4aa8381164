/*
 * Shows the updated-agreement web page in a full web dialog that cannot be cancelled and makes the
 * user choose between agreeing and leaving the app. Script in the page calls clickSecrecy and
 * clickService through the bridge registered in initView, which open the privacy or service
 * agreement in PubWebActivity. The agree button reports the read agreement to the compliance
 * service and dismisses the dialog. The cancel button records refusal and exits the app.
 */
package com.telroren.pimenton.compliance.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.JavascriptInterface
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.oldlib.Utils.AppExitHelper
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.web.dialog.FullWebDialog
import com.telroren.wtp.log.Logger

/**
 * 隐私用户协议已更新弹窗
 */
class AgreementUpdateDialog(context: Context) : FullWebDialog(context, ActivityUrls.getUpdateAgreementUrl()) {

    /**
     * Called from page JavaScript under the nativeJsBridge name. It resolves the hosting activity
     * from the dialog's context and opens the privacy agreement URL; when that activity is invalid
     * it only logs and opens nothing.
     */
    @JavascriptInterface
    fun clickSecrecy() {
        Logger.info(TAG, "clickSecrecy")
        val activity = ActivityUtils.getActivity(context)
        if (ActivityUtils.isActivityInvalid(activity)) {
            Logger.info(TAG, "clickSecrecy activity is inValid")
            return
        }
        activity.startActivity(PubWebActivity.creatIntent(activity, ActivityUrls.getPrivacyAgreementUrl(), true, ""))
    }

    @JavascriptInterface
    fun clickService() {
        Logger.info(TAG, "clickService")
        val activity = ActivityUtils.getActivity(context)
        if (ActivityUtils.isActivityInvalid(activity)) {
            Logger.info(TAG, "clickService activity is inValid")
            return
        }
        activity.startActivity(PubWebActivity.creatIntent(activity, ActivityUrls.getServiceAgreementUrl(), true, ""))
    }

    @SuppressLint("JavascriptInterface")
    override fun initView() {
        super.initView()
        // Exposes this dialog's @JavascriptInterface methods to the page's script; the two buttons
        // route to onClick below.
        webView.addJavascriptInterface(this, "nativeJsBridge")
        findViewById<View>(R.id.agreeBnt).setOnClickListener(this)
        findViewById<View>(R.id.cancelBnt).setOnClickListener(this)
    }

    override fun initWindow() {
        val window = window!!
        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps do not close the dialog, which leaves the agree and cancel
        // buttons as the way out.
        setCancelable(false)
    }

    override fun getContainerId(): Int {
        return R.layout.gj_res_dialog_agree_update_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agreeBnt ->{
                ServiceCenter.getService(ISafetyComplianceService::class.java)
                    .sendReadAgreementToServer()
                dismiss()
            }
            R.id.cancelBnt -> {
                // Refusal is recorded with the compliance service before the app exits.
                cancelUserAgreement()
                AppExitHelper.exitApp()
            }
        }
    }

    override fun onWebErrorListener() {
        Logger.info(TAG, "onWebErrorListener")
        // When the remote page fails to load, a bundled asset page is shown instead, so the dialog
        // still has content.
        webView.loadUrl("file:///android_asset/privacy_update_popup.html")
    }

    private fun cancelUserAgreement() {
        ServiceCenter.getService(ISafetyComplianceService::class.java).agreePolicy(false)
    }

    companion object {
        private const val TAG = "AgreementUpdateDialog"
    }
}
