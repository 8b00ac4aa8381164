/*
 * Shows a carousel of room banners and keeps it in step with the banner list in
 * RoomFunctionBannerViewModel. Each time that list or the room's enter-room data emits, the banner
 * adapter is rebuilt, and the view is hidden when the list is empty. A click opens a full-screen
 * web page when the banner has an h5Url; otherwise it makes a native jump and reports an event. An
 * IM listener is added in onCreate and removed in onDestroy, and it asks for a refresh when a
 * matching custom message arrives. Sticky EventBus width events resize the banner.
 */
package com.telroren.pimenton.channel.container

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BaseContainer
import com.telroren.pimenton.channel.core.event.web.ContainerWidthEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.liveroom.RoomFunctionBannerViewModel
import com.telroren.pimenton.channel.voiceadapter.ActBannerAdapter
import com.telroren.pimenton.oldbean.VoiceRoomFindBean.DataBean
import com.telroren.pimenton.oldlib.Utils.CollectionUtils
import com.telroren.pimenton.oldlib.imcommon.eventbean.CusMsgBean
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.transmit.api.IMEventListener
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.pimenton.web.activity.WebTicketParam
import com.telroren.wtp.log.Logger
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomFunctionBannerContainer(root: View, lifeCycleOwner: LifecycleOwner) :
    BaseContainer<RoomFunctionBannerViewModel, ViewDataBinding>(root, lifeCycleOwner),
    OnBannerListener<DataBean.BannersBean> {

    companion object {
        private const val TAG = "FunctionBannerContainer"

    }

    /**
     * Stays null until bindRoot runs, and every use goes through a safe call, so earlier updates
     * do nothing.
     */
    private var mBannerView: Banner<DataBean.BannersBean, ActBannerAdapter<DataBean.BannersBean>>? = null

    private var rViewModel: AbsRoomModel? = null

    /**
     * Takes one of two paths: an empty list sets the view to GONE; any other list makes it visible
     * and installs a new adapter with new loop settings.
     */
    private fun doInitFunctionBannerData(data: List<DataBean.BannersBean>) {
        if (CollectionUtils.isEmpty(data)) {
            mBannerView?.visibility = View.GONE
        } else {
            mBannerView?.visibility = View.VISIBLE
            val bannerList = data.map {
                it.img
            }
            // Banners that open an activity page do not loop automatically
            var isBool = true
            // For example, tags [0, 2, 0] stop the loop at the second item, so auto loop is turned
            // off for the whole carousel.
            for (datum in data) {
                if (datum.actPageTag == 1 || datum.actPageTag == 2) {
                    isBool = false;
                    break;
                }
            }
            // When auto loop is on, pages change every 5000 ms; each call replaces the previous
            // adapter.
            mBannerView?.isAutoLoop(isBool)?.setLoopTime(5000)?.setAdapter(object : ActBannerAdapter<DataBean.BannersBean>(data) {
                override fun onBindView(holder: RecyclerView.ViewHolder, data: DataBean.BannersBean, position: Int, size: Int) {
                    super.onBindView(holder, data, position, size)
                    // The holder's kind follows getItemViewType below: web holders load
                    // flowWndUrl, and image holders load img.
                    if (holder is WebViewHolder) {
                        holder.webView.loadUrl(data.flowWndUrl)
                    } else if (holder is ImageViewHolder) {
                        ImageLoader.load(holder.itemView.context, data.img, holder.imageView)
                    }
                }


                // The view type is the item's showType, so showType values must match the holder
                // types that ActBannerAdapter creates.
                override fun getItemViewType(position: Int): Int {
                    return getRealData(position).showType
                }
            })?.setOnBannerListener(this)
        }
    }


    override fun OnBannerClick(bean: DataBean.BannersBean?, position: Int) {
        // Repeat taps that come too quickly are dropped.
        if (ClickThrottle.isFastClick()) {
            return
        }
        if (bean != null) {
            // A non-empty h5Url takes priority, and the click event is reported only on the native
            // path.
            if (!StringUtils.isEmpty(bean.h5Url)) {
                bean.h5Url?.let {
                    WebActivityLauncher.openFullScreen(getActivity(), WebTicketParam.Builder().setUrl(it).build());
                }
            } else {
                JumpCommonManager.nativeJump(getActivity(), 0, bean.typeParam)
                // For example, a banner named "pk" reports "click_room_bottom_banner_pk".
                UmengEventReporter.reportSimpleEvent("click_room_bottom_banner_" + bean.name)
            }
        }
    }


    override fun createViewModel(context: Context?): RoomFunctionBannerViewModel {
        rViewModel = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity())
        // Taking the provider from the activity shares this view model at activity scope.
        return ViewModelProvider(getActivity()).get(RoomFunctionBannerViewModel::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        // Pairs with the removal in onDestroy so the listener does not outlive the container.
        ServiceCenter.getService(IIMLoginService::class.java).addIMEventListener(mIMListener)
    }

    // Reloads the banners when a custom system message asks for it
    private val mIMListener: IMEventListener = object : IMEventListener() {
        override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
            super.onNewMessage(v2TIMMessage)

            // Only one-to-one messages (no groupID) from user "-1" with a custom element get past
            // these checks; all others return early.
            if (!TextUtils.isEmpty(v2TIMMessage.groupID)) {
                return
            }
            if (!TextUtils.equals(v2TIMMessage.userID, "-1")) {
                return
            }
            if (v2TIMMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return
            }
            try {
                // The payload bytes are decoded with the platform's default charset, and any parse
                // failure is swallowed so the listener never throws.
                val msg = String(v2TIMMessage.customElem.data)
                val cusMsgBean = CusMsgBean.getCusMsgInfo(msg)
                // Either condition on its own, chattype 99 or msgType 54, triggers a refresh.
                if (cusMsgBean.chattype == 99 || cusMsgBean.msgType == 54) {
                    Logger.log(TAG, "onNewMessage  msgBody=%s", cusMsgBean.msgBody)
                    viewModel.refresh()
                }
            } catch (ignored: Exception) {
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        ServiceCenter.getService(IIMLoginService::class.java).removeIMEventListener(mIMListener)
    }

    override fun getLayoutId(): Int {
        return R.id.fun_banner
    }

    override fun initView() {
        viewModel.refresh()
        // The config defaults to true; hide is called only when it is false, after refresh has
        // been requested.
        val marketAuditStatus = ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean("marketAuditStatus", true)
        if (!marketAuditStatus) {
            viewModel.hide()
        }

        viewModel.banners().observe(lifecycleOwner) {
            doInitFunctionBannerData(it)
        }
        // On every emission the current banner list is rebuilt; a null list counts as empty, so
        // the view set VISIBLE here is set back to GONE.
        ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity()).getEnterRoomData().observe(lifecycleOwner) {
            mBannerView?.visibility = View.VISIBLE
            val value = viewModel.banners().value
            doInitFunctionBannerData(value ?: emptyList())
        }
    }

    override fun bindRoot(root: View) {
        super.bindRoot(root)
        mBannerView = root.findViewById(R.id.fun_banner)
    }

    /**
     * The banner's web page (the "Live" JS module's changeContainerWidth) sets the banner's width
     * in dp: its real width while collapsed, its largest width when opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onContainerWidthEvent(event: ContainerWidthEvent) {
        // Events that arrive before bindRoot are ignored; because the subscription is sticky, the
        // last event is still delivered when it registers.
        val banner = mBannerView ?: return
        val params = banner.layoutParams
        // For example, collapse=true with realWidth 120 gives 120 dp in pixels; otherwise maxWidth
        // is used.
        params.width = DensityUtils.dp2px(context, (if (event.collapse) event.realWidth else event.maxWidth).toFloat())
        banner.layoutParams = params
    }


}
