/*
 * One-line span banner on fl_span_banner. initView lets subclasses resize the layout, fills the
 * text from getGiftTextSpan and makes the root tappable. The base then shows the banner, slides it
 * in and hides it after getDuration. Subclasses change only the text and the size through the two
 * open hooks. A tap checks the bean's canJump and the current room id before opening a room.
 */
package com.telroren.pimenton.channel.container.banner

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.GjResContainerSpanTextBannerLayoutBinding
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

/**
 * Banner style 1 for the rich / gift broadcasts (types 602, 603, 605): one line of text built by
 * getGiftTextSpan; a tap on a jumpable banner opens the announced room.
 */
open class MajorSpanBannerContainer(root: View, lifecycleOwner: LifecycleOwner?, vcGiftNotificationBean: VcGiftNotificationBean) :
    AbsNotifyContainer<AbsRoomModel, ViewDataBinding>(root, lifecycleOwner, vcGiftNotificationBean), View.OnClickListener {

    /**
     * Read on every access, so after updateBean it returns the new bean.
     */
    protected val mVcGiftNotificationBean: VcGiftNotificationBean
        get() = notifyBean

    protected val mDataBinding: ViewDataBinding
        get() = binding

    /**
     * A cast of the base binding; the layout under fl_span_banner must produce this binding type,
     * or the cast throws.
     */
    private val spanBinding: GjResContainerSpanTextBannerLayoutBinding
        get() = binding as GjResContainerSpanTextBannerLayoutBinding

    /** The broadcast's own text. */
    open fun getGiftTextSpan(textView: AsyncSpanTextView): SpannableStringBuilder =
        SpannableStringBuilder(mVcGiftNotificationBean.content ?: "")

    /** This style keeps the layout's own size. */
    open fun setDimensionRatio() {
    }

    override fun initView() {
        // Runs first on every bind, including each one from updateBean.
        setDimensionRatio()
        spanBinding.tvBannerText.text = getGiftTextSpan(spanBinding.tvBannerText)
        // Set again on each bind, with this container as the one listener for every bean.
        spanBinding.bannerRoot.setOnClickListener(this)
    }

    override fun getDuration(): Long =
        if (mVcGiftNotificationBean.second == 0) 5000L else mVcGiftNotificationBean.second * 1000L

    override fun showContent() {
        spanBinding.bannerRoot.visibility = View.VISIBLE
    }

    override fun hideContent() {
        spanBinding.bannerRoot.visibility = View.GONE
        // Hidden before the base posts the update event.
        super.hideContent()
    }

    override fun startEnterAnimation() {
        super.startEnterAnimation()
        spanBinding.bannerRoot.startAnimation(enterAnimation)
    }

    override fun createViewModel(context: Context): AbsRoomModel =
        ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity())

    override fun getContainerId(): Int = R.id.fl_span_banner

    /** 0: not jumpable; 1: opens the announced room unless it is the current one. */
    override fun onClick(v: View) {
        val roomId = mVcGiftNotificationBean.roomId
        // Returns for any canJump other than 1, and for the room already open, compared with
        // TextUtils.equals. For example, canJump 1 with roomId A while in room B opens room A.
        if (mVcGiftNotificationBean.canJump != 1 ||
            TextUtils.equals(roomId, ServiceCenter.getService(ILiveModuleService::class.java).roomId)) {
            return
        }
        Router.openRoom(roomId)
    }
}
