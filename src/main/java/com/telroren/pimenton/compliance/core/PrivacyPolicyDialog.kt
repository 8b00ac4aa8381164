/*
 * Shows a privacy-policy dialog that renders a bundled HTML page in a WebView with JavaScript
 * enabled. The dialog registers itself with the page as "nativeJsBridge", so links in the page can
 * open the privacy and service agreement pages natively. Agreeing stores consent through the
 * compliance service, runs the success callback and then dismisses. Refusing dismisses the dialog
 * and finishes the activity that hosts it.
 */
package com.telroren.pimenton.compliance.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.compliance.core.databinding.DialogPrivacyPolicyBinding
import com.telroren.pimenton.ui.dialog.AbsDialog
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.web.activity.WebActivity

class PrivacyPolicyDialog (context: Context, var success: () -> Unit): AbsDialog<DialogPrivacyPolicyBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun isTouchOutSize(): Boolean = false

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        super.initView()
        val settings = mDataBinding.webView.settings
        //开启 JavaScript支持
        settings.javaScriptEnabled = true
        // 支持通过JS打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Only the methods marked @JavascriptInterface below can be called from the page's
        // JavaScript through this object.
        mDataBinding.webView.addJavascriptInterface(this, "nativeJsBridge")
        mDataBinding.webView.loadUrl("file:///android_asset/app_privacy_policy.html")
        mDataBinding.btnAgree.setOnClickListener { onAgreeClick(it) }
        mDataBinding.btnRefuse.setOnClickListener { onRefuseClick(it) }
    }

    private fun onAgreeClick(view: View) {
        // Consent is stored and the caller's callback runs before the dialog closes.
        agreePrivacyPolicy()
        dismiss()
    }

    private fun agreePrivacyPolicy() {
        // agreePolicy only launches the write and returns, so success() runs without waiting for
        // the value to be saved.
        ServiceCenter.getService(ISafetyComplianceService::class.java).agreePolicy(true)
        success()
    }

    private fun onRefuseClick(view: View) {
        dismiss()
        // Refusing leaves the app screen as well as the dialog.
        finishActivity()
    }

    /**
     * WebView calls bridge methods on its own thread, not the main thread.
     */
    @JavascriptInterface
    fun clickSecrecy() {
        WebActivity.open(context, ActivityUrls.getPrivacyAgreementUrl())
    }

    @JavascriptInterface
    fun clickService() {
        WebActivity.open(context, ActivityUrls.getServiceAgreementUrl())
    }

    private fun finishActivity() {
        // The context must be an Activity for this cast; finish is skipped when ActivityUtils
        // reports it already finishing.
        if (!ActivityUtils.isActivityFinishing(context)) {
            (context as Activity).finish()
        }
    }
}
