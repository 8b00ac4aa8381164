/*
 * Function object that sets the activity's audio play icon back to its unpaused image and stops
 * the playback animation.
 */
package com.telroren.pimenton.oldmine.view.activity

import com.telroren.pimenton.oldmine.R

/**
 *
 *  SkillDetailsActivity 中重置音频播放按钮并停止动画
 **/
internal class ResetAudioAction(private val activity: SkillDetailsActivity) : () -> Unit {

    override fun invoke() {
        // The binding is read only when the action runs, so the action can be built before the
        // activity's views exist.
        activity.binding.apply {
            audioPlayIcon.setBackgroundResource(R.mipmap.gj_res_home_btn_voice_unpause)
            animationView.cancelAnimation()
        }
    }
}
