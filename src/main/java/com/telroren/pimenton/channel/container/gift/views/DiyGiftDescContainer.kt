/*
 * Shows a DIY gift's icon, its current level and its progress bar, reading all level data from the
 * bean's diy.level once onFinishInflate has bound the inflated children.
 */
package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.interfaces.GiftDescClickHandler
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.ui.image.ImageLoader

class DiyGiftDescContainer : ConstraintLayout {
    private lateinit var iconView: ImageView
    private lateinit var levelView: TextView
    private lateinit var progressBar: ProgressBar
    private var descHandler: GiftDescClickHandler? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Always returns true and does no null checks on diy or level, unlike the common container's
     * show.
     */
    fun show(bean: VcGiftInfoBean.GiftListBean.ListBean): Boolean {
        val iconUrl = bean.iconUrl
        ImageLoader.load(context, iconUrl, iconView)
        // For a currentLevel of 3 the label reads 当前LV.3.
        levelView.text = String.format("当前LV.%d", bean.diy.level.currentLevel)
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max: progress 80 set against an old max of 50 would be stored as 50.
        progressBar.max = bean.diy.level.maxProgress
        progressBar.progress = bean.diy.level.progress
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.ivIcon)
        levelView = findViewById(R.id.tvLevel)
        progressBar = findViewById(R.id.progress)
    }

    fun setHandler(handler: GiftDescClickHandler?) {
        descHandler = handler
    }
}
