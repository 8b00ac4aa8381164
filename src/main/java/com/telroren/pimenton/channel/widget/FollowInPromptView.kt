/*
 * Shows an image prompt just above an anchor view, bobs it up and down, and clears it after three
 * seconds. initView reads the anchor's position from VoiAnimaManager.getLocationView and its
 * width, adds the image, then calls playAnim. playAnim schedules stopAnim on the main thread,
 * which cancels the animation and removes the image, leaving this container empty but still
 * wherever the caller attached it.
 */
package com.telroren.pimenton.channel.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.voicemanage.VoiAnimaManager
import com.telroren.pimenton.ui.util.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FollowInPromptView(context: Context) :

    FrameLayout(context) {

    private var btnFollow: View? = null

    private var alphaAnimation: TranslateAnimation? = null

    /**
     * Cancelling alone would leave the image in place; removeAllViews also drops it so nothing
     * stays visible.
     */
    private fun stopAnim() {
        alphaAnimation?.cancel()
        clearAnimation()
        removeAllViews()
    }


    private fun playAnim() {
        // These values are absolute pixels, not dp, so the image travels from 30 px above to 30 px
        // below its spot.
        alphaAnimation = TranslateAnimation(0f, 0f, -30f, 30f)
        alphaAnimation?.duration = 1000
        // -1 is Animation.INFINITE; with REVERSE the image bobs until stopAnim cancels it.
        alphaAnimation?.repeatCount = -1
        alphaAnimation?.repeatMode = Animation.REVERSE
        btnFollow?.animation = alphaAnimation
        alphaAnimation?.start()
        // Remove the prompt after three seconds
        AndroidSchedulers.mainThread().scheduleDirect({ stopAnim() }, 3, TimeUnit.SECONDS)

    }

    fun initView(view: View) {
        val location = VoiAnimaManager.getLocationView(view)
        val x = location[0]
        val y = location[1]
        val drawable = ContextCompat.getDrawable(
            view.context,
            R.mipmap.gj_res_bg_follow_enter_room_tips
        )
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Puts the image 50 dp above the anchor's reported y.
        layoutParams.topMargin = y - DensityUtils.dp2px(view.context, 50f)
        // Centers the image over the anchor: for x=100, anchor width 200 and drawable width 120,
        // leftMargin is 100 + (200-120)/2 = 140.
        layoutParams.leftMargin = x + (view.width - drawable!!.intrinsicWidth) / 2
        val imageView = ImageView(context)
        imageView.setImageDrawable(drawable)
        this.btnFollow = imageView
        addView(btnFollow, layoutParams)
        playAnim()
    }
}
