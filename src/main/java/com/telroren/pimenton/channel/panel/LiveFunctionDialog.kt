/*
 * Builds the panel in its init block from the banners and room info passed in. The model comes
 * from the activity, so it is shared with anything else in that activity asking for
 * LiveFunctionModel. The boss seat, PK and love switches go through onSwitch, which keeps each
 * switch at its old state until the model's success callback runs. The hat switch works the same
 * way by hand, keyed on hatRecordId, and showHat redraws the switch and the settle button from
 * that id.
 */
package com.telroren.pimenton.channel.panel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BasePanelDialog
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBinding
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.pimenton.web.activity.WebTicketParam

/**
 * The room's "more functions" panel: the function banners, and for the room's staff the room's
 * settings (boss seat, PK invitations, love values, the hat game) in the state the room info
 * gives. A switch sends its call through LiveFunctionModel and shows the new state only once the
 * server agreed.
 */
class LiveFunctionDialog(
    activity: Activity,
    private val bannersBeans: List<VoiceRoomFindBean.DataBean.BannersBean>,
    private val voiRoomInfoBean: VoiRoomInfoBean
) : BasePanelDialog<LiveFunctionModel, DialogLiveFunctionLayoutBinding>(activity as FragmentActivity) {

    /** The running hat game's record, empty when none runs. */
    private var hatRecordId: String = voiRoomInfoBean.hatRecordId ?: ""

    init {
        for (banner in bannersBeans) {
            addBanner(banner)
        }
        // With no banners the banner row is hidden.
        binding.llFunctionBanners.visibility = if (bannersBeans.isEmpty()) View.GONE else View.VISIBLE
        // Only a user who is not a normal user sees the settings.
        binding.llFunctionSettings.visibility =
            if (ServiceCenter.getService(ILiveModuleService::class.java).isNormalUser) View.GONE else View.VISIBLE
        binding.swBossSeat.isChecked = voiRoomInfoBean.isBossSeatStatus
        binding.swPkEnable.isChecked = voiRoomInfoBean.isPkEnable
        // Love shows as on only for status 1; any other value shows off.
        binding.swLove.isChecked = voiRoomInfoBean.loveStatus == 1
        onSwitch(binding.swBossSeat) { enable, success -> viewModel.changeBossSeat(enable, success) }
        onSwitch(binding.swPkEnable) { enable, success -> viewModel.changePkEnable(enable, success) }
        onSwitch(binding.swLove) { enable, success -> viewModel.switchLove(enable, success) }
        showHat()
        binding.swHat.setOnClickListener {
            // The switch keeps the game's state until the server answers.
            binding.swHat.isChecked = hatRecordId.isNotEmpty()
            if (hatRecordId.isEmpty()) {
                // Starting sends no record id; the new id comes from the answer, and an answer
                // without one leaves the switch off.
                viewModel.hatOperate("ON", -1, null, voiRoomInfoBean.hatTime, null) {
                    hatRecordId = it.hatRecordId ?: ""
                    showHat()
                }
            } else {
                // Stopping names the running record; on success the id is cleared, which also
                // hides the settle button.
                viewModel.hatOperate("OFF", -1, null, voiRoomInfoBean.hatTime, hatRecordId) {
                    hatRecordId = ""
                    showHat()
                }
            }
        }
        binding.tvHatSettle.setOnClickListener {
            // Settling keeps the record id and redraws nothing when it succeeds.
            viewModel.hatOperate("SETTLE", -1, null, voiRoomInfoBean.hatTime, hatRecordId) {}
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_function_layout

    /**
     * Scoped to the activity rather than the panel, so the model outlives a dismissed panel.
     */
    override fun createViewModel(context: Context): LiveFunctionModel =
        ViewModelProvider(context as FragmentActivity).get(LiveFunctionModel::class.java)

    /**
     * A tap asks for the other state; the switch shows it once send's success runs.
     */
    private fun onSwitch(switch: SwitchCompat, send: (Boolean, () -> Unit) -> Unit) {
        switch.setOnClickListener {
            // When the listener runs, the switch has already toggled itself, so isChecked is the
            // requested state. Example: the switch is off, a tap makes it true, the next line puts
            // it back to false, and it becomes true only when send calls its success lambda. A
            // failed call leaves it off.
            val enable = switch.isChecked
            switch.isChecked = !enable
            send(enable) { switch.isChecked = enable }
        }
    }

    private fun showHat() {
        binding.swHat.isChecked = hatRecordId.isNotEmpty()
        binding.tvHatSettle.visibility = if (hatRecordId.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A banner's picture and name; a tap opens its h5Url, or else the common jump of its
     * typeParam, as the room's banner does.
     */
    private fun addBanner(banner: VoiceRoomFindBean.DataBean.BannersBean) {
        val item = LayoutInflater.from(context).inflate(R.layout.gj_res_item_live_function_banner, binding.llFunctionBanners, false)
        item.findViewById<TextView>(R.id.tv_function_banner).text = banner.name
        ImageLoader.load(context, banner.img, item.findViewById<ImageView>(R.id.iv_function_banner))
        item.setOnClickListener {
            // A non-empty h5Url takes precedence over typeParam.
            if (!TextUtils.isEmpty(banner.h5Url)) {
                WebActivityLauncher.openFullScreen(activity, WebTicketParam.Builder().setUrl(banner.h5Url).build())
            } else {
                JumpCommonManager.nativeJump(activity, 0, banner.typeParam)
            }
            // The panel closes after either jump.
            dismiss()
        }
        binding.llFunctionBanners.addView(item)
    }
}
