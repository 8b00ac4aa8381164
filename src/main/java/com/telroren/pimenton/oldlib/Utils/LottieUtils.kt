/*
 * Plays a Lottie animation once from frame 0, then a one-shot end listener switches it to an
 * endless loop whose lowest frame is middle.
 */
package com.telroren.pimenton.oldlib.Utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {
    fun playOnceAndLoopFromMiddle(view: LottieAnimationView, middle: Int) {
        view.repeatCount = 0
        view.setMinFrame(0)
        // After the first full play, loop forever starting from the middle frame
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Removing the listener first keeps the restart below from triggering it again,
                // and a repeat count of -1 loops forever.
                view.removeAnimatorListener(this)
                view.repeatCount = -1
                view.setMinFrame(middle)
                view.playAnimation()
            }
        })
        view.playAnimation()
    }
}
