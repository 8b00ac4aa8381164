/*
 * Shows a single-line text button, taken from a string resource, offset from an anchor view, bobs
 * it vertically and removes it after three seconds. initView builds and adds the button, then
 * calls playAnim, whose delayed stopAnim cancels the animation and empties the container. Here the
 * offset is fixed rather than centered on the anchor's width.
 */
package com.telroren.pimenton.channel.widget

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.voicemanage.VoiAnimaManager

class GiftSendSelfPromptView(context: Context) :

    FrameLayout(context) {

    private var btnFollow: Button? = null

    private var alphaAnimation: TranslateAnimation? = null

    fun stopAnim() {
        if (alphaAnimation != null) {
            alphaAnimation!!.cancel()
        }
        this.clearAnimation()
        this.removeAllViews()
    }


    fun playAnim() {
        // Swings 10 px each way, a smaller travel than the image prompt.
        alphaAnimation = TranslateAnimation(0f, 0f, -10f, 10f)
        alphaAnimation!!.duration = 1000
        alphaAnimation!!.repeatCount = -1
        alphaAnimation!!.repeatMode = Animation.REVERSE
        btnFollow?.animation = alphaAnimation
        // Handler() binds to the calling thread's looper, so the delayed stopAnim that follows
        // runs on that thread.
        alphaAnimation!!.start()
        // Remove the prompt after three seconds
        Handler().postDelayed({ stopAnim() }, 3000)

    }

    fun initView(view: View) {
        val location = VoiAnimaManager.getLocationView(view)
        val x = location[0]
        val y = location[1]
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Fixed offsets of 50 dp up and 65 dp left; at density 3, x=300 gives leftMargin
        // 300-195=105.
        layoutParams.topMargin = y - SizeUtils.dp2px(50f)
        layoutParams.leftMargin = x - SizeUtils.dp2px(65f)

        this.btnFollow = Button(context)
        btnFollow!!.text = context.getText(R.string.voice_sendself_gift_prompt)
        btnFollow!!.textSize = 10f
        btnFollow!!.setSingleLine()
        btnFollow!!.setBackgroundResource(R.mipmap.gj_res_bg_voiceroom_followin)
        this.addView(btnFollow, layoutParams)
        playAnim()
    }
}
