/*
 * Shows a gift's icon, its top-info content line and its tips line, filling them only when the
 * bean carries non-empty top info; the three child views are looked up once XML inflation has
 * finished.
 */
package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.interfaces.GiftDescClickHandler
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.ui.image.ImageLoader

class CommonGiftDescContainer : ConstraintLayout {
    private lateinit var iconView: ImageView
    private lateinit var contentView: TextView
    private lateinit var detailView: TextView
    private var descHandler: GiftDescClickHandler? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns false without touching any view when topInfo is missing or its content is null or
     * empty, so the views keep what they last showed; giftType is not read here.
     */
    fun show(bean: VcGiftInfoBean.GiftListBean.ListBean, giftType: Int): Boolean {
        if (bean.topInfo == null) return false
        if (TextUtils.isEmpty(bean.topInfo.content)) return false
        val url = bean.iconUrl
        ImageLoader.load(context, url, iconView)
        contentView.text = bean.topInfo.content
        detailView.text = bean.topInfo.tips
        return true
    }

    /**
     * The lookups need the XML children to exist already; calling show before this runs throws,
     * because the lateinit fields are still unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.iv_icon)
        contentView = findViewById(R.id.tv_desc_content)
        detailView = findViewById(R.id.tv_desc_detail)
    }

    fun setHandler(handler: GiftDescClickHandler?) {
        descHandler = handler
    }
}
