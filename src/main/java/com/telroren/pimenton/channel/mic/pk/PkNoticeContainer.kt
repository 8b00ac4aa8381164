/*
 * Shows the current PK stage, the punishment text and a countdown on a mic panel, all driven by
 * the view model's pkTemplateInfo live data. A room message of type 114 either patches that live
 * data and reposts it, or triggers a fresh progress fetch when its payload can't be parsed. The
 * observer set in initData then renders each value through showProgress. One CountDownTimer is
 * shared, and every showProgress call cancels it before doing anything else; onDestroy cancels it
 * too.
 */
package com.telroren.pimenton.channel.mic.pk

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerVoiPkControlLayoutBinding
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.Utils.DateUtils
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean
import com.telroren.pimenton.oldlib.bean.response.PkResultBean
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.wtp.utils.json.JsonUtils

class PkNoticeContainer(
    root: View, lifecycleOwner: LifecycleOwner
) : AbsMicContainer<MicPKViewModel, ContainerVoiPkControlLayoutBinding>(root, lifecycleOwner) {

    /**
     * Kept so that a later stage change or onDestroy can cancel it; cancelling leaves the field
     * non-null.
     */
    private var timer: CountDownTimer? = null

    private fun resetCountTime() {
        if (timer != null) {
            timer!!.cancel()
        }
        binding.tvCountDown.visibility = View.GONE
    }

    private fun startCountTime(targetMillis: Long) {
        resetCountTime()
        // The target is an absolute timestamp, and the countdown length is its difference from the
        // device clock. For example, a target 90,000 ms ahead gives a countdown starting near
        // 01:30.
        val millisInFuture = DateUtils.diffMillis(targetMillis, System.currentTimeMillis())
        // Ticks once per second; each tick shows the remaining millis as minutes:seconds.
        timer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(l: Long) {
                binding.tvCountDown.text = DateUtils.formatClock(l)
            }

            override fun onFinish() {
                binding.tvCountDown.visibility = View.GONE
            }
        }
        timer!!.start()
        // The text is shown only once the timer has started, and onFinish hides it again.
        binding.tvCountDown.visibility = View.VISIBLE
    }

    private fun showProgress(bean: PkProgressBean.DataBean) {
        // Any status other than 1 or 2, including unknown values, takes the not-started branch and
        // clears the punishment text.
        when (bean.status) {
            1 -> {
                //比赛
                binding.tvPkStage.text = "比赛阶段"
                updatePunishText(bean.punish)
                startCountTime(bean.timestamp)
            }
            2 -> {
                //惩罚
                resetCountTime()
                binding.tvPkStage.text = "惩罚阶段"
                // On a draw ("dogfall"), the fixed text replaces whatever punish value the bean
                // carries.
                if (TextUtils.equals(bean.winStatus, "dogfall")) {
                    binding.tvPunish.text = "无需惩罚"
                    binding.tvPunish.gravity = Gravity.CENTER
                } else {
                    updatePunishText(bean.punish)
                }
            }
            else -> {
                //未开始
                resetCountTime()
                binding.tvPkStage.text = "尚未开始"
                updatePunishText("")
            }
        }
    }

    /**
     * Gravity is set on every call because the same view moves between the centred placeholder and
     * the left-aligned labelled text.
     */
    private fun updatePunishText(string: String?) {
        if (string == null || string.isEmpty()) {
            binding.tvPunish.text = "暂无惩罚"
            binding.tvPunish.gravity = Gravity.CENTER
        } else {
            binding.tvPunish.gravity = Gravity.START
            binding.tvPunish.text = "惩罚：\n$string"
        }
    }

    override fun onAboutMsgNotify(messageInfo: MessageInfo?, msgInfo: VoiceRoomMsgInfoBean) {
        when (msgInfo.getVcType()) {
            // PK result message
            114 -> {
                val pkResultBean =
                    JsonUtils.fromJson(msgInfo.getDataContent(), PkResultBean::class.java)
                // If the payload doesn't parse, the full progress is requested from the view model
                // instead.
                if (pkResultBean == null) {
                    viewModel.getPKProgress()
                } else {
                    val dataBean = viewModel.pkTemplateInfo.value
                    // If no template info has loaded yet, the result message is dropped.
                    dataBean?.let {
                        it.punish = pkResultBean.getPunish()
                        it.status = pkResultBean.getStatus()
                        it.timestamp = pkResultBean.getTimestamp().toLong()
                        // The same object is changed in place and reposted, so the observer
                        // re-renders it through showProgress.
                        viewModel.pkTemplateInfo.postValue(it)
                    }
                }
            }
        }
    }

    override fun getMicModelType(): Class<MicPKViewModel> {
        return MicPKViewModel::class.java
    }

    override fun getContainerId(): Int {
        return R.id.inc_voice_pk_control_panel
    }

    override fun initData() {
        // The observer is bound to lifecycleOwner, so updates stop once that owner is destroyed.
        viewModel.pkTemplateInfo.observe(lifecycleOwner) { bean: PkProgressBean.DataBean ->
            showProgress(bean)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from touching the binding after the container is torn down.
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
    }
}
