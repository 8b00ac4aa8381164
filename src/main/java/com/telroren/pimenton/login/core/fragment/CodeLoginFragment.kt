/*
 * Runs SMS-code phone login behind a terms checkbox, using an SmsPhoneCodeContainer built in
 * initView for the phone and code inputs. initView must run before onSubmit, which dereferences
 * the container with !!. Submitting does not log in at once: it hands the container a subscriber,
 * and loginModel.phoneLogin runs when that subscriber receives a phone number. The checkbox state
 * lives in ProtocolAgreement, which both the submit gate and the checkbox icon read.
 */
package com.telroren.pimenton.login.core.fragment

import android.text.TextUtils
import android.view.View
import com.telroren.pimenton.http.LoadingRxSubscriber
import com.telroren.pimenton.login.core.ProtocolAgreement
import com.telroren.pimenton.login.core.R
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer
import com.telroren.pimenton.login.core.databinding.GjResCodeLoginFragmentBinding
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity
import com.telroren.pimenton.protocol.idl.LoginRsp
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.softinput.adjustForSoftInput
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

class CodeLoginFragment : AbsLoginFragment<GjResCodeLoginFragmentBinding>(), View.OnClickListener {
    /**
     * Stays null until initView builds it; onSubmit and the listener below use !!, so calling them
     * earlier throws.
     */
    private var mSmsCodeContainer: SmsPhoneCodeContainer? = null
    override fun getLayoutId(): Int {
        return R.layout.gj_res_code_login_fragment
    }

    override fun initData() {}

    /**
     * Returns silently if the hosting activity is invalid or the terms are unchecked; no message
     * is shown for the unchecked case.
     */
    override fun onSubmit() {
        if (ActivityUtils.isActivityInvalid(activity)) {
            Logger.info(TAG, "login context is Invalid")
            return
        }
        if (!ProtocolAgreement.isProtocolChecked()) {
            return
        }
        // Each submit passes a new subscriber to the container, and the login call lives inside
        // it.
        mSmsCodeContainer!!.setOnRequestListener(object : AbsRxSubscriber<String>() {
            override fun onNext(phoneNumber: String) {
                // An empty phone number is logged and dropped, so no login request is sent.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Logger.warn(TAG, "requestPhoneCode phoneNumber is empty")
                    return
                }
                val phoneCodeContainer = mSmsCodeContainer
                // The code is read when the phone number arrives, not when submit was pressed.
                val code = phoneCodeContainer!!.getSmsCode()
                Logger.info(TAG, "try login")
                // Success only writes a log line; any navigation afterwards must come from
                // loginModel or the base class.
                loginModel.phoneLogin(phoneNumber, code, object : LoadingRxSubscriber<LoginRsp>(activity) {
                    override fun onNext(loginRsp: LoginRsp) {
                        Logger.info(TAG, "login is success")
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }
                })
            }
        })
    }

    override fun initView() {
        // Auto-send is off, so the container is told not to send a code on its own.
        mSmsCodeContainer = SmsPhoneCodeContainer.Builder(binding.layoutPhoneCode, this)
            .setAutoSend(false)
            .setScene("VER_CODE")
            .build()
        mSmsCodeContainer?.start()
        binding.tvNoRecCode.setOnClickListener(this)
        binding.layoutProtocol.tvService.setOnClickListener(this)
        binding.layoutProtocol.tvPrivacy.setOnClickListener(this)
        // The icon is drawn from the shared flag, so a choice made on another screen shows here
        // too.
        binding.layoutProtocol.ivProtocolCheck.setImageResource(if (ProtocolAgreement.isProtocolChecked()) R.mipmap.gj_res_protocol_btn_pre else R.mipmap.gj_res_protocol_btn_unpre)
        binding.layoutProtocol.ivProtocolCheck.setOnClickListener(this)
        // The offset is the dp_20 dimension resolved to whole pixels for the current screen
        // density.
        adjustForSoftInput(binding.layoutContent, binding.layoutPhoneCode, offset = AppContextHolder.getContext().getResources()
            .getDimensionPixelOffset(R.dimen.dp_20))
    }

    override fun onClick(v: View) {
        val activity = getActivity()
        if (ActivityUtils.isActivityInvalid(activity)) {
            Logger.info(TAG, "onClick context is null")
            return
        }
        val id = v.id
        if (id == R.id.tv_no_rec_code) {
            ProtocolAgreement.openCallboardWebView()
        } else if (id == R.id.tv_service) {
            UmengEventReporter.reportEventLegacy(activity, "click_service_login")
            val intent = PubWebActivity.creatIntent(activity, ActivityUrls.getServiceAgreementUrl(), true, "")
            startActivity(intent)
        } else if (id == R.id.tv_privacy) {
            UmengEventReporter.reportEventLegacy(activity, "click_privacy_login")
            val intent = PubWebActivity.creatIntent(activity, ActivityUrls.getPrivacyAgreementUrl(), true, "")
            startActivity(intent)
        } else if (id == R.id.iv_protocol_check) {
            // Toggles the shared flag, then redraws the icon from the flag read back, so the icon
            // always matches what onSubmit checks.
            ProtocolAgreement.setProtocolChecked(!ProtocolAgreement.isProtocolChecked())
            binding!!.layoutProtocol.ivProtocolCheck.setImageResource(if (ProtocolAgreement.isProtocolChecked()) R.mipmap.gj_res_protocol_btn_pre else R.mipmap.gj_res_protocol_btn_unpre)
        }
    }

    companion object {
        private const val TAG = "CodeLoginFragment"

    }
}
