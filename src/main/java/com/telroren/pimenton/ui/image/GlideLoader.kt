/*
 * Loads images into ImageViews through Glide, with one entry point per look: source size,
 * center-cropped, rounded corners, or circular avatars. Most loaders first check that the owning
 * Activity, Fragment or Context is still usable and otherwise return without touching the view,
 * then build a request that Glide runs asynchronously. The rounded loaders start from
 * getDefaultRequestOption and add a transform. Every avatar loader builds a GlideRequest and
 * finishes in loadCircleAvatarInner, and most pass the URL through buildThumbnailUrl first.
 * Exceptions raised while building a request in the try-wrapped loaders are logged, not rethrown.
 */
package com.telroren.pimenton.ui.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.temporary.api.ITemporaryModule
import com.telroren.pimenton.ui.R
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

object GlideLoader {
    var TAG = "GlideLoader"

    /**
     * 默认图片缩放比例(当没有单独传值的时候就用这个)
     */
    var AVATAR_SIZE = 100

    var GIF_TYPE = ".gif"
    /**
     * buildThumbnailUrl adds no thumbnail query to a URL that already contains this, so a URL's
     * existing query string is kept as is.
     */
    var THUMBNAIL_SEPARATE = "?"

    /**
     * 加载图片到 imageView
     *
     * @param url       图片地址
     * @param imageView 目标 ImageView
     */
    @JvmStatic
    @JvmOverloads
    fun loadAutoSizeCommonUrl(url: String?, imageView: ImageView) {
        val context = imageView.context
        // When the view's Activity is finished the call returns and leaves the current drawable,
        // so no Glide request is started for that screen.
        if (ActivityUtils.isActivityFinished(context)) {
            Logger.info(TAG, "load activity is finish")
            return
        }
        try {
            if (url.isNullOrEmpty()) {
                // A null or empty URL clears the view instead of loading, so it does not keep its
                // previous image.
                imageView.setImageDrawable(null)
                return
            }
            val finishUrl: String = url

            val isSvg = finishUrl.contains(".svga")
            // SIZE_ORIGINAL on both sides makes Glide decode at the source's own pixel size
            // instead of the ImageView's size, and no placeholder or crop is set.
            val requestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            // URLs containing ".svga" keep Glide's default disk cache strategy, and all others
            // cache both the source data and the decoded result.
            if (!isSvg) requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context!!)
                .load(finishUrl)
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            Logger.error(TAG, "load error = %s", e.toString())
        }
    }

    /**
     * 加载图片到 imageView
     *
     * @param url       图片地址
     * @param imageView 目标 ImageView
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: String?, imageView: ImageView, placeHolder: Int) {
        // Resolves the context through ActivityUtils.getActivity and hands the result to load with
        // the same url, view and placeholder.
        val activity = ActivityUtils.getActivity(context)
        load(activity, url, imageView, placeHolder)
    }

    /**
     * 加载图片到 imageView
     *
     * @param url       图片地址
     * @param imageView 目标 ImageView
     */
    @JvmStatic
    @JvmOverloads
    fun loadCommonUrl(url: String?, imageView: ImageView) {
        val context = imageView.context
        if (ActivityUtils.isActivityFinished(context)) {
            Logger.info(TAG, "load activity is finish")
            return
        }
        try {
            // Unlike loadAutoSizeCommonUrl, a null URL becomes an empty string and is still passed
            // to Glide rather than clearing the view.
            val finishUrl: String = url ?: ""

            val isSvg = finishUrl.contains(".svga")
            val requestOptions = RequestOptions().centerCrop()
            if (!isSvg) requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context!!)
                .load(finishUrl)
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            Logger.error(TAG, "load error = %s", e.toString())
        }
    }

    /**
     * 加载图片到 imageView
     *
     * @param url       图片地址
     * @param imageView 目标 ImageView
     */
    @SuppressLint("CheckResult")
    fun loadImageRadius(
        context: Context?,
        url: String?,
        radius: Float = 0f,
        defResId: Int = R.mipmap.gj_res_icon_default_no_color_ip,
        imageView: ImageView
    ) {
        if (ActivityUtils.isActivityFinished(context)) {
            return
        }
        try {
            // 默认 placeHolder
            val finishUrl = url ?: ""
            // Placeholder and error both show defResId, the image is center-cropped and, unless
            // the URL contains ".svga", fully disk-cached.
            val options = getDefaultRequestOption(defResId, finishUrl)
            // 圆角图片
            if (radius > 0) {
                // radius is treated as dp and converted to pixels by DensityUtils, because
                // RoundedCorners takes a pixel radius.
                val transform = RoundedCorners(
                    DensityUtils.dp2px(
                        AppContextHolder.getContext(), radius
                    )
                )
                // CenterCrop is listed again because transform replaces the centerCrop from the
                // default options, and cropping first means the corners are rounded on the final
                // cropped bounds.
                options.transform(CenterCrop(), transform)
            }
            // HIGH priority lets Glide start this request ahead of normal-priority loads that are
            // waiting.
            Glide.with(context!!)
                .load(finishUrl)
                .priority(Priority.HIGH)
                .apply(options)
                .into(imageView)
        } catch (e: Exception) {
            Logger.error(TAG, "loadImageRadius error = %s", e.toString())
        }
    }

    fun loadImageRadiusAndPlace(context: Context?, url: String?, defResId: Int, imageView: ImageView, radius: Int, top: GlideRoundTransform.CornerType) {
        if (ActivityUtils.isActivityFinished(context)) {
            return
        }
        try {
            // 默认 placeHolder
            val finishUrl = url ?: ""
            val options = getDefaultRequestOption(defResId, finishUrl)
            // 圆角图片
            if (radius > 0) {
                // With radius 0 or less no transform is added and the default center crop stays in
                // effect.
                options.transform(GlideRoundTransform(context, radius, top))
            }
            Glide.with(context!!)
                .load(finishUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Exception) {
            Logger.error(TAG, "loadImageRadius error = %s", e.toString())
        }
    }

    fun loadNoDefault(context: Context?, url: String?, imageView: ImageView) {
        // No lifecycle check or options here: an empty or null URL clears the view, and anything
        // else is a plain Glide load without placeholder.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(context!!)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * 加载头像
     *
     * @param url          url
     * @param imageView    目标 ImageView
     * @param defaultResId 占位符
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    @JvmOverloads
    fun loadCircleAvatar(url: String?, imageView: ImageView?, defaultResId: Int = R.mipmap.gj_res_default_circ_head, size: Int = AVATAR_SIZE) {
        if (imageView == null) {
            Logger.info(TAG, "loadCircleAvatar imageView is null")
            return
        }
        val context = imageView.context
        if (ActivityUtils.isActivityFinished(context)) {
            Logger.info(TAG, "loadCircleAvatar load activity is finish")
            return
        }

        // With the thumbnail flag on and size 100, "a.png" becomes
        // "a.png?imageMogr2/thumbnail/100x100".
        val thumbnailUrl = buildThumbnailUrl(url, size)
        // GlideApp yields the GlideRequest type that loadCircleAvatarInner takes, and the request
        // is bound to the view's context.
        val request = GlideApp.with(context!!).load(thumbnailUrl)
        loadCircleAvatarInner(request, imageView, defaultResId)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    @JvmOverloads
    fun loadFragmentCircleAvatar(fragment: Fragment?, url: String?, imageView: ImageView?, defaultResId: Int = R.mipmap.gj_res_default_circ_head, size: Int = AVATAR_SIZE) {
        // A null or detached fragment ends the call before the view is checked, with the same log
        // text as the Activity case.
        if (fragment == null || fragment.isDetached) {
            Logger.info(TAG, "loadCircleAvatar load activity is finish")
            return
        }

        if (imageView == null) {
            Logger.info(TAG, "loadCircleAvatar imageView is null")
            return
        }

        val thumbnailUrl = buildThumbnailUrl(url, size)

        // Binding to the fragment lets Glide tie the request to that fragment's lifecycle instead
        // of the Activity's.
        val request = GlideApp.with(fragment).load(thumbnailUrl)
        loadCircleAvatarInner(request, imageView, defaultResId)
    }

    private fun buildThumbnailUrl(url: String?, size: Int): String {
        // A null URL yields an empty string, which the callers still load, so the placeholder and
        // error image apply.
        url ?: return ""
        var thumbnailUrl: String = url
        // The thumbnail query is added only when the temporary module's flag is on and the URL has
        // no "?" yet.
        if (ServiceCenter.getService(ITemporaryModule::class.java).isThumbnailAvatar() && !thumbnailUrl.contains(THUMBNAIL_SEPARATE)) {
            try {
                thumbnailUrl = url + String.format("?imageMogr2/thumbnail/%dx%d", size, size)
            } catch (e: Exception) {
                // keep the original url when formatting fails
            }
        }
        return thumbnailUrl
    }

    /**
     * 加载头像, 使用Context
     *
     * @param url          url
     * @param imageView    目标 ImageView
     * @param defaultResId 占位符
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    @JvmOverloads
    fun loadCircleAvatarContext(context: Context?, url: String?, imageView: ImageView, defaultResId: Int = R.mipmap.gj_res_default_circ_head, size: Int = AVATAR_SIZE) {
        // Only a null context stops this variant, and no finished-Activity check is made.
        if (context == null) {
            Logger.info(TAG, "loadCircleAvatar load activity is finish")
            return
        }

        val thumbnailUrl = buildThumbnailUrl(url, size)

        val request = GlideApp.with(context).load(thumbnailUrl)
        loadCircleAvatarInner(request, imageView, defaultResId)
    }


    /**
     * 加载头像
     *
     * @param url          图片源
     * @param imageView    目标 ImageView
     * @param defaultResId 占位符
     */
    @JvmStatic
    @JvmOverloads
    fun loadCircleAvatarTemporary(url: Any?, imageView: ImageView, defaultResId: Int = R.mipmap.gj_res_default_circ_head) {
        if (ActivityUtils.isActivityFinished(imageView.context)) {
            Logger.info(TAG, "loadCircleAvatar load activity is finish")
            return
        }

        // The model is passed through unchanged, without buildThumbnailUrl, so no size query is
        // added.
        val request = GlideApp.with(imageView.context).load(url)
        loadCircleAvatarInner(request, imageView, defaultResId)
    }


    fun loadCircleAvatarInner(
        glideRequests: GlideRequest<Drawable>,
        imageView: ImageView,
        defaultResId: Int = R.mipmap.gj_res_default_circ_head,
    ) {
        // Each avatar load ends here: defaultResId is both placeholder and error image, the result
        // is cropped to a circle, and disk caching is ALL even for ".svga" URLs.
        glideRequests.placeholder(defaultResId)
            .error(defaultResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CircleCrop())
            .into(imageView)
    }


    fun load(activity: Activity?, url: String?, imageView: ImageView, placeHolder: Int) {
        // This overload checks isActivityDestroyed, while the other loaders check
        // isActivityFinished.
        if (ActivityUtils.isActivityDestroyed(activity)) {
            Logger.info(TAG, "load activity is finish")
            return
        }
        try {
            val finishUrl = url ?: ""
            val isSvg = finishUrl.contains(".svga")
            val requestOptions = RequestOptions().placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()
            if (!isSvg) requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            // The request is bound to the Activity, so Glide ties it to that Activity's lifecycle.
            Glide.with(activity!!)
                .load(finishUrl)
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            Logger.error(TAG, "load error = %s", e.toString())
        }
    }

    /**
     * Builds a new RequestOptions on each call, so callers can add transforms without affecting
     * other loads.
     */
    fun getDefaultRequestOption(defResId: Int, url: String): RequestOptions {
        val options = RequestOptions().placeholder(defResId)
            .error(defResId)
            .centerCrop()
        if (!url.contains(".svga")) options.diskCacheStrategy(DiskCacheStrategy.ALL)
        return options
    }
}
