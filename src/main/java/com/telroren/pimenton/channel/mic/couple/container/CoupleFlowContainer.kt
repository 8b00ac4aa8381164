/*
 * Shows a three-step progress strip for a mic room's couple game and lets the room owner move the
 * game forward. initView wires the step1, step2 and step3 clicks to clickNextGame with targets 1,
 * 2 and 3. initData observes marryTemplateInfo, and each update repaints the strip through
 * updateGameStatusUi. A click asks the model either to open the game or to change its status.
 * Clicks never set a selection themselves; the strip only changes when new info arrives.
 */
package com.telroren.pimenton.channel.mic.couple.container

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerCoupleFlowBinding
import com.telroren.pimenton.channel.mic.couple.CoupleHeartDialog
import com.telroren.pimenton.channel.mic.couple.MicCoupleModel
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**
 * 情侣玩法
 */
class CoupleFlowContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicCoupleModel, ContainerCoupleFlowBinding>(root, lifecycleOwner) {

    override fun getContainerId(): Int = R.id.inc_couple_flow

    override fun getMicModelType() = MicCoupleModel::class.java

    private fun onMarryInfoChanged(info: MarryTemplateInfo) {
        // The status and the open flag both come from the nested marryInfo; a closed game clears
        // every step whatever its status.
        updateGameStatusUi(info.marryInfo.status, info.marryInfo.open)
    }

    private fun onGameStatus3Click(v: View) {
        clickNextGame(3);
    }

    private fun onGameStatus2Click(v: View) {
        clickNextGame(2);
    }

    private fun onGameStatus1Click(v: View) {
        clickNextGame(1);
    }

    /**
     * The clicked step is only compared against the current status; the target itself is never
     * passed to the model.
     */
    private fun clickNextGame(gameStatus: Int) {
        // Returns before mActivity's fragment manager is used below.
        if (ActivityUtils.isFinished(mActivity)) {
            Logger.d(TAG, "click run gameStatus activity is finish")
            return;
        }

        if (!micRoom.isRoomOwner) {
            Logger.d(TAG, "clickNextGame is Not host");
            return;
        }

        Logger.d(
            TAG, "clickNextGame status " + micModel.getMarryGameStatus() +
                    " openStatus = " + micModel.getMarryOpenStatus() +
                    " gameStatus " + gameStatus
        );

        // At status 3 the dialog shows on any step click; the checks below still run, but no step
        // is above 3, so an open game gets no change request.
        if (micModel.getMarryGameStatus() == 3) {
            val fragmentManager: FragmentManager = mActivity.supportFragmentManager
            CoupleHeartDialog.show(fragmentManager)
        }

        // Only the host can open the game or move it forward to a later status
        if (micModel.getMarryOpenStatus()) {
            // Example: at status 1, clicking step 2 or 3 sends one change request, while clicking
            // step 1 does nothing.
            if (micModel.getMarryGameStatus() < gameStatus) {
                micModel.changeMarryStatus()
            }
        } else {
            // While the game is closed, every step click opens it, whichever step was clicked.
            micModel.openMarry()
        }
    }

    // Each reached status also keeps the earlier steps selected
    private fun updateGameStatusUi(status: Int, isOpen: Boolean) {
        if (isOpen) {
            // Status 0 or any value outside 1..3 falls to the else branch and clears all three
            // steps.
            when(status) {
                1 -> {
                    binding.step1.isSelected = true
                    binding.step2.isSelected = false
                    binding.step3.isSelected = false
                }
                2 -> {
                    binding.step1.isSelected = true
                    binding.step2.isSelected = true
                    binding.step3.isSelected = false
                }

                3 -> {
                    binding.step1.isSelected = true
                    binding.step2.isSelected = true
                    binding.step3.isSelected = true
                }
                else -> {
                    binding.step1.isSelected = false
                    binding.step2.isSelected = false
                    binding.step3.isSelected = false
                }
            }
        } else {
            // A closed game shows no selected step even when a status is set.
            binding.step1.isSelected = false
            binding.step2.isSelected = false
            binding.step3.isSelected = false
        }
    }

    override fun initData() {
        // Each new template info repaints the strip; this is the only path that changes step
        // selection.
        micModel.marryTemplateInfo.observe(lifecycleOwner) {
            onMarryInfoChanged(it)
        }
    }

    override fun initView(root: View?) {
        super.initView(root)
        // Each step passes its own number as the target status.
        binding.step3.setOnClickListener(::onGameStatus3Click)
        binding.step2.setOnClickListener(::onGameStatus2Click)
        binding.step1.setOnClickListener(::onGameStatus1Click)
    }
}
