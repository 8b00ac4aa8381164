/*
 * Sets up an image carousel from data-binding attributes: an adapter loads each banner's url into
 * its holder's image view, then the off-screen page limit, corner rounding and click listener are
 * applied. A click goes to onBannerItemClick, which passes the clicked banner's type and jump to
 * JumpCommonManager along with the application context. Any exception thrown during setup is
 * logged, not rethrown.
 */
package com.solvobex.voice.listframe.binding

import androidx.databinding.BindingAdapter
import com.telroren.pimenton.oldbean.HomeBanner
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.utils.AppContextProvider
import com.telroren.wtp.log.Logger
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * With requireAll = false, any subset of the three attributes may be set, and each unset one
 * arrives here as null.
 */
@BindingAdapter(requireAll = false, value = ["set_banner_adapter", "set_banner_page_limit", "set_banner_round"])
fun setBannerSetting(
    banner: Banner<HomeBanner, BannerAdapter<HomeBanner, *>>?,
    bannerBean: MutableList<HomeBanner?>?,
    limit: Int?,
    round: Float?,
) {
    try {
        if (banner != null) {
            // The adapter is built from bannerBean as given, so a null list goes straight to
            // BannerImageAdapter.
            banner.setAdapter(object : BannerImageAdapter<HomeBanner>(bannerBean) {
                override fun onBindView(holder: BannerImageHolder, data: HomeBanner, position: Int, size: Int) {
                    ImageLoader.load(banner.context, data.url, holder.imageView)
                }
            })
        }

        if (banner != null) {
            // A null limit keeps 3 pages alive on each side of the current one, and a null round
            // gives 10f corners.
            banner.viewPager2.offscreenPageLimit = limit ?: 3
            banner.setBannerRound(round ?: 10f)
            banner.setOnBannerListener { data, position ->
                onBannerItemClick(banner, data, position)
            }
        }

    } catch (e: Exception) {
        Logger.error("setBannerSetting", e)
    }
}

private fun onBannerItemClick(banner: Banner<*, *>, bean: HomeBanner, position: Int) {
    banner.adapter.getRealData(position)
    // Navigation is driven by the clicked bean passed in by the listener, not by the position.
    JumpCommonManager.nativeJump(AppContextProvider.getContext(), bean.type, bean.jump)
}
