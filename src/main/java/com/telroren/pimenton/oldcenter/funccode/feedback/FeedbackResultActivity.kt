/*
 * Shows the page that follows a sent feedback and wires its three buttons. Back only closes the
 * page. Continue posts a FeedbackContinueEvent through EventBusUtils and then closes. The call
 * button builds a parameter map with the customer-service web address for the current user and
 * hands it to the router. The page loads no data.
 */
package com.telroren.pimenton.oldcenter.funccode.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.oldcenter.R
import com.telroren.pimenton.oldcenter.databinding.GjResActMinecenterFeedbackResultBinding
import com.telroren.pimenton.protocol.eventbus.FeedbackContinueEvent
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.config.ActivityUrls

/**
 * @Description 意见反馈结果: shown once the feedback is sent. "Continue" goes back to an emptied
 * feedback page; "call" opens the online customer service.
 */
@Route(path = "/minecenter/FeedbackResultActivity")
class FeedbackResultActivity : BaseBindingActivity<GjResActMinecenterFeedbackResultBinding>() {

    override fun initContentView(): Int {
        // The layout whose views the binding exposes as ivGoBack, tvContinue and tvToCall.
        return R.layout.gj_res_act_minecenter_feedback_result
    }

    override fun initView() {
        binding.ivGoBack.setOnClickListener {
            finish()
        }
        binding.tvContinue.setOnClickListener {
            // The event is posted before finish, so subscribers already hear of it while this page
            // is closing.
            EventBusUtils.post(FeedbackContinueEvent())
            finish()
        }
        binding.tvToCall.setOnClickListener {
            val param = HashMap<String, Any>()
            // The address comes from ActivityUrls.getKefuUrl with the logged-in user's number read
            // from the IUserModule service.
            param["callborad_webUrl"] = ActivityUrls.getKefuUrl(ServiceCenter.getService(IUserModule::class.java).userNumber, true)
            param["callborad_native"] = true
            // Opens the web view route with the two parameters; this page stays open underneath.
            Router.navigate("/common/CallboradWebViewActivity", param)
        }
    }

    override fun initData() {
    }
}
