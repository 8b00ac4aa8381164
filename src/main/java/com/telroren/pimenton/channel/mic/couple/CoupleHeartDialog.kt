/*
 * Shows a full-width bottom panel 420 dp tall whose view model is the room model from the live
 * module service. Its one action, the finish button, asks the mic module for the activity's mic
 * view model. If that is a MicCoupleModel, it changes the marry status. The panel then closes.
 * Callers open it through the companion show method under the shared tag.
 */
package com.telroren.pimenton.channel.mic.couple

import android.content.Context
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.GjResCoupleHeartDialogBinding
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel
import com.telroren.pimenton.channel.service.IMicModuleService
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

class CoupleHeartDialog : BasePanelDialogFragment<AbsRoomModel, GjResCoupleHeartDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.gj_res_couple_heart_dialog
    }

    override fun setWindowLayout(window: Window) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 420f)
        )
    }

    override fun createViewModel(context: Context?): AbsRoomModel {
        return ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(
            activity
        )
    }

    override fun initView() {
        super.initView()
        binding.btnFinishGame.setOnClickListener { finishGame() }
    }

    private fun finishGame() {

        // Returns without dismissing, so the panel stays up when the host activity is already
        // finishing.
        if (ActivityUtils.isActivityFinished(activity)) {
            Logger.info(TAG, "finishGame activity is finish")
            return
        }

        val micViewModel: AbsMicViewModel =
            ServiceCenter.getService(IMicModuleService::class.java).getMicViewModel(
                activity
            )
        // Other mic model types skip the status change, but the panel still closes.
        if (micViewModel is MicCoupleModel) {
            micViewModel.changeMarryStatus()
        }

        dismiss()
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        /**
         * Used as the log tag, the fragment tag and the show tag.
         */
        const val TAG = "CoupleHeartDialog"

        fun show(fragmentManager: FragmentManager) {
            val dialog = CoupleHeartDialog()
            dialog.show(fragmentManager, TAG)
        }
    }

}
