/*
 * Shows the message-settings screen, backed by MessageSettingViewModel. initData asks the view
 * model to load settings, and only inside the lambda passed to loadSettings does it start
 * observing settingBean, so each bean reaching the observer repaints the switches through
 * initSettingsSwitch. Switch toggles go back to the view model's update methods, and pickStatus
 * values are routed to rePickStatus.
 */
package com.telroren.pimenton.main.mvvm.view

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.main.R
import com.telroren.pimenton.main.databinding.GjResMainActMesgSetBinding
import com.telroren.pimenton.main.mvvm.viewmodel.MessageSettingViewModel
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.mvvm.baseFactory
import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean
import com.telroren.pimenton.ui.observeData

/**
 * 消息设置
 */
@Route(path = "/main/MessageSettingActivity")
class MessageSettingActivity : BaseBindingActivity<GjResMainActMesgSetBinding>() {

    val viewModel by viewModels<MessageSettingViewModel> {
        baseFactory { MessageSettingViewModel() }
    }

    /**
     * Overwritten from the bean's enterRoomNotify and enterRoomStealth whenever initSettingsSwitch
     * runs.
     */
    var msgOfficialOpen = true
    var hidingOfficialOpen = true

    override fun initViewModel(): ViewModel {
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {
        // Observing settingBean begins only once this lambda is invoked by loadSettings.
        viewModel.loadSettings({
            viewModel.settingBean.observeData(this) {
                initSettingsSwitch(it)
            }
        })
        viewModel.pickStatus.observeData(this) {
            rePickStatus(it)
        }
    }

    fun initSettingsSwitch(it: LoadSettingsBean) {
        msgOfficialOpen = it.enterRoomNotify
        hidingOfficialOpen = it.enterRoomStealth
        binding.msgNotifyItem.setSwitchOn(it.notify)
        // The listener is attached after the initial state is applied and is replaced on every new
        // bean, forwarding isOn to upDateMessageNotify.
        binding.msgNotifyItem.setOnSwitchStatusChangedListener { _, isOn ->
            viewModel.upDateMessageNotify(isOn)
        }
        // When hasDisturb is false the row is hidden and gets no listener; with disturbNum 20 the
        // subtitle reads 开启后最多接收20条陌生人私聊消息.
        if (it.hasDisturb) {
            binding.disturbItem.visibility = View.VISIBLE
            binding.disturbItem.setSwitchOn(it.disturb)
            binding.disturbItem.setSubTitle("开启后最多接收${it.disturbNum}条陌生人私聊消息")
            binding.disturbItem.setOnSwitchStatusChangedListener { _, isOn ->
                viewModel.upDateDisturbNotify(isOn)
            }
        } else {
            binding.disturbItem.visibility = View.GONE
        }
    }

    override fun initContentView(): Int {
        return R.layout.gj_res_main_act_mesg_set
    }

    fun rePickStatus(pickType: String) {
        when (pickType) {
            "openNotify" -> {
            }
            "closeNotify" -> {
            }
            "openStealth" -> {
            }
            "closeStealth" -> {
            }
        }
    }
}
