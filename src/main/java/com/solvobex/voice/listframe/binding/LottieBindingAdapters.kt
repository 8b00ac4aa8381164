/*
 * Drives Lottie animation views from data-binding attributes. Each adapter first returns without
 * touching the view when ActivityUtils.isActivityDestroyed reports the view's context as
 * destroyed. It then maps a visibility code or a status string onto starting or cancelling
 * playback. One adapter only starts or stops the animation, one also sets the view's visibility,
 * and one picks an asset folder and animation file per status and loops it, hiding the view for
 * any other status.
 */
package com.solvobex.voice.listframe.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.telroren.pimenton.ui.util.ActivityUtils

@BindingAdapter(value = ["set_lottie_pay"])
fun setLottiePay(view: LottieAnimationView, visibility: Int){
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // View.INVISIBLE matches neither branch, so playback is left as it was, and this adapter never
    // changes the view's own visibility.
    when (visibility) {
        View.GONE -> {
            view.cancelAnimation()
        }
        View.VISIBLE -> {
            view.playAnimation()
        }
    }
}

@BindingAdapter(value = ["set_lottie_pay_visibility"])
fun setLottieVisibility(view: LottieAnimationView, visibility: Int){
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // Any value other than View.GONE, View.INVISIBLE included, shows the view and plays the
    // animation.
    when (visibility) {
        View.GONE -> {
            view.visibility = View.GONE
            view.cancelAnimation()
        }
        else -> {
            view.visibility = View.VISIBLE
            view.playAnimation()
        }
    }
}

@BindingAdapter(value = ["set_room_animation"])
fun setRoomAnimation(view: LottieAnimationView,status: String?){
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // The view is shown first so that each known status displays; the else branch hides it again,
    // which also covers a null status.
    view.visibility = View.VISIBLE
    when(status){
        "2"->{//PK
            // Each known branch sets the image folder and JSON file for its status, then repeats
            // the animation without end.
            view.setImageAssetsFolder("pk/images")
            view.setAnimation("pk/pk.json")
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
        }
        "3"->{//拍卖
            view.setImageAssetsFolder("auction/images")
            view.setAnimation("auction/auction.json")
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
        }
        "7"->{//相亲
            view.setImageAssetsFolder("blind_date/images")
            view.setAnimation("blind_date/blind_date.json")
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
        }
        "10"->{//你画我猜
            view.setImageAssetsFolder("draw/images")
            view.setAnimation("draw/draw.json")
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
        }
        else->{
            view.visibility = View.GONE
            return
        }
    }
}
