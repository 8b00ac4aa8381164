/*
 * Builds the second banner style for a gift broadcast and sizes its layout, by overriding hooks of
 * MajorSpanBannerContainer. getGiftTextSpan assembles the banner text from the notification bean:
 * the sender name with a gradient, " 送给 ", the receiver name with a gradient, an inline gift icon,
 * and then the gift name with its count. setDimensionRatio sets the text margins, the root's
 * aspect ratio, the text size and the marquee speed. Both methods cast mDataBinding to
 * GjResContainerSpanTextBannerLayoutBinding, so they need the inherited binding to be that type.
 */
package com.telroren.pimenton.channel.container.banner

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.databinding.GjResContainerSpanTextBannerLayoutBinding
import com.telroren.pimenton.channel.core.message.SpannableMessageBuilder
import com.telroren.pimenton.channel.message.AsyncNormalSpannable
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView
import com.telroren.wtp.app.AppContextHolder

/**
 *
 *@describe Banner广播的样式2：
 */
class MinorSpanBannerContainer(root: View, lifecycleOwner: LifecycleOwner?, vcGiftNotificationBean: VcGiftNotificationBean): MajorSpanBannerContainer(root, lifecycleOwner, vcGiftNotificationBean),
    View.OnClickListener {

    /**
     * Each name goes through ActivityUtils.ellipsize with a limit of 6 before its gradient is
     * applied. The icon span is appended after the names, and the gift text after the icon.
     */
    override fun getGiftTextSpan(textView: AsyncSpanTextView): SpannableStringBuilder {
        val spanManager = SpannableMessageBuilder().apply {
            appendGradientText(
                ActivityUtils.ellipsize(mVcGiftNotificationBean.fromName,6),
                Color.parseColor("#F9FFC3"),
                Color.parseColor("#FFD545")
            )
            appendText(" 送给 ")
            appendGradientText(
                ActivityUtils.ellipsize(mVcGiftNotificationBean.targetName,6),
                Color.parseColor("#F9FFC3"),
                Color.parseColor("#FFD545")
            )
            appendText("  ")
        }
        // The single space stands in for the icon. The span covers its whole length, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto the text appended after it.
        val giftIconSpan = SpannableString(" ")
        // The icon span gets the gift icon, a size of R.dimen.dp_18 in pixels, the banner text
        // view and 11f, which is the same value that setDimensionRatio uses as the text size in
        // sp.
        giftIconSpan.setSpan(
            AsyncNormalSpannable(
                mVcGiftNotificationBean.giftIcon,
                AppContextHolder.context.resources.getDimensionPixelSize(
                    R.dimen.dp_18
                ),
                (mDataBinding as GjResContainerSpanTextBannerLayoutBinding).tvBannerText,
                11f
            ),
            0,
            giftIconSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanManager.appendText(giftIconSpan)
        spanManager.appendText("  ")
        // For example, giftName "Rose" and giftCount 3 give "Rosex3".
        spanManager.appendText("${mVcGiftNotificationBean.giftName}x${mVcGiftNotificationBean.giftCount}")
        return spanManager.builder
    }

    override fun setDimensionRatio() {
        (mDataBinding as GjResContainerSpanTextBannerLayoutBinding).tvBannerText.layoutParams =
            (((mDataBinding as GjResContainerSpanTextBannerLayoutBinding).tvBannerText.layoutParams) as ViewGroup.MarginLayoutParams).apply {
                // Each side margin is 16% of the screen width, so the text spans the middle 68% of that
                // width.
                leftMargin = (ScreenUtils.getScreenWidth()*0.16).toInt()
                rightMargin = (ScreenUtils.getScreenWidth()*0.16).toInt()
            }
        (mDataBinding as GjResContainerSpanTextBannerLayoutBinding).bannerRoot.layoutParams =
            (((mDataBinding as GjResContainerSpanTextBannerLayoutBinding).bannerRoot.layoutParams) as ConstraintLayout.LayoutParams).apply {
                // The "h" prefix makes height the computed side, so a width of 750 px gives a
                // height of 750 × 30 / 375 = 60 px.
                dimensionRatio = "h,375:30"
            }
        (mDataBinding as GjResContainerSpanTextBannerLayoutBinding).tvBannerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        (mDataBinding as GjResContainerSpanTextBannerLayoutBinding).tvBannerText.setMarqueeSpeed(0.1f)
    }


    /**
     * A click on this banner style does nothing.
     */
    override fun onClick(v: View) {

    }
}
