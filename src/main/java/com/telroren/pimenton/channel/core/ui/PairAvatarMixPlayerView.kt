/*
 * Plays a two-person wedding effect by loading the left user's avatar, then the right user's, and
 * then starting the animation with both bitmaps plus text taken from the WeddingEffect. Control
 * passes through chained Glide callbacks, from loadImgAndPlay to loadSecondAvatar to playMix, so
 * playback starts only after both loads have reported ready or failed. On a failed load, the error
 * drawable built from defaultRes is used as that avatar. When Glide clears either target, playback
 * stops.
 */
package com.telroren.pimenton.channel.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.telroren.pimenton.protocol.idl.room.marry.WeddingEffect
import com.telroren.pimenton.ui.R
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**双人婚礼特效播放*/
class PairAvatarMixPlayerView : VapAnimaPlayerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
    }

    /**
     * Answers the animation player's requests for mix resources by matching each resource tag
     * against fixed strings; the two bitmaps and the effect's data are held here for the whole
     * playback.
     */
    class PairFetchFetchResource(var weddingEffect: WeddingEffect, var fBitmap: Bitmap, var sBitmap: Bitmap) : IFetchResource {

        /**
         * "tag1" receives the left avatar and "tag2" the right. Any other tag leaves result
         * uncalled.
         */
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            if (resource.tag == "tag1") {
                result(fBitmap)
            }
            if (resource.tag == "tag2") {
                result(sBitmap)
            }

        }

        /**
         * "tag3" and "tag4" receive the left and right user names. "tag5" receives the room id
         * after a fixed label, so a roomId of 42 yields "房间ID 42". "tag6" receives holdData
         * unchanged. Any other tag gets no callback.
         */
        override fun fetchText(resource: Resource, result: (String?) -> Unit) {

            if (resource.tag == "tag3") {
                result(weddingEffect.leftUser.name)
            }
            if (resource.tag == "tag4") {
                result(weddingEffect.rightUser.name)
            }
            if (resource.tag == "tag5") {
                result("房间ID ${weddingEffect.roomId}")
            }
            if (resource.tag == "tag6") {
                result(weddingEffect.holdData)
            }
        }

        /**
         * The bitmaps come from outside this class, so nothing is released here.
         */
        override fun releaseResource(resources: List<Resource>) {
        }
    }

    @JvmOverloads
    fun loadImgAndPlay(weddingEffect: WeddingEffect, defaultRes: Int = R.mipmap.gj_res_icon_default_no_color_ip) {
        // When ActivityUtils reports the context's activity as invalid, no load starts and nothing
        // plays.
        if (ActivityUtils.isActivityInvalid(context)) {
            Logger.info(TAG, "loadImgAndPlay onLoadFailed activity is valid")
            return
        }
        Glide.with(context).asBitmap().load(weddingEffect.leftUser.avatar)
            .apply(RequestOptions().placeholder(defaultRes).fallback(defaultRes).error(defaultRes)).into(object : CustomTarget<Bitmap>() {
                // Stops playback once Glide clears this target.
                override fun onLoadCleared(placeholder: Drawable?) {
                    stopPlay()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Logger.info(TAG, "onLoadFailed")
                    // The drawable here is the one passed to error(defaultRes), and its bitmap
                    // becomes the left avatar.
                    val bitmapDrawable = errorDrawable as BitmapDrawable
                    if (ActivityUtils.isActivityInvalid(context)) {
                        Logger.info(TAG, "onLoadFailed activity is valid")
                        return
                    }
                    loadSecondAvatar(bitmapDrawable.bitmap, weddingEffect, defaultRes)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadSecondAvatar(resource, weddingEffect, defaultRes)
                }
            })
    }

    /**
     * This is the second step of the chain. It receives the left avatar as fBitmap and carries it
     * through to playMix.
     */
    private fun loadSecondAvatar(fBitmap: Bitmap, weddingEffect: WeddingEffect, defaultRes: Int = R.mipmap.gj_res_icon_default_no_color_ip) {
        Glide.with(context).asBitmap().load(weddingEffect.rightUser.avatar)
            .apply(RequestOptions().placeholder(defaultRes).fallback(defaultRes).error(defaultRes)).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    stopPlay()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Logger.info(TAG, "onLoadFailed")
                    // This works like the left avatar's failure path: the defaultRes bitmap stands
                    // in for the right avatar.
                    val bitmapDrawable = errorDrawable as BitmapDrawable
                    if (ActivityUtils.isActivityInvalid(context)) {
                        Logger.info(TAG, "onLoadFailed activity is valid")
                        return
                    }
                    playMix(weddingEffect, fBitmap, bitmapDrawable.bitmap)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    playMix(weddingEffect, fBitmap, resource)
                }
            })
    }

    /**
     * This step can also be called directly when both bitmaps are already available.
     */
    fun playMix(weddingEffect: WeddingEffect, fBitmap: Bitmap, sBitmap: Bitmap) {
        // The fetcher is installed before startPlay, so the player can resolve the tags for this
        // effect.
        setFetchResource(PairFetchFetchResource(weddingEffect, fBitmap, sBitmap))
        startPlay(weddingEffect.wedding.playUrl)
    }

    companion object {
        const val TAG = "PairAvatarMixPlayerView"
    }
}
