/*
 * Plays wedding effect animations in the room strictly one at a time. Type 1462 messages are
 * parsed from dataContent into WeddingEffect objects and appended to a FIFO queue.
 * tryPlayMarryAnim polls the next effect only while mIsPlaying is false and the activity is valid,
 * then sets the flag and hands the effect to playMixAnim. playMixAnim inflates the player from a
 * ViewStub on first use. The player's end and failure callbacks run stopAnim, which hides the
 * views, clears the flag and calls tryPlayMarryAnim again, so the queue drains one effect after
 * another. onDestroy stops and detaches the player.
 */
package com.telroren.pimenton.channel.container

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BaseContainer
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.ui.PairAvatarMixPlayerView
import com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.idl.room.marry.WeddingEffect
import com.telroren.pimenton.share.IShareService
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.json.JsonUtils
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 结婚特效
 */
class MarryAnimPlayContainer(root: View, lifecycleOwner: LifecycleOwner):
    BaseContainer<AbsRoomModel, ViewDataBinding>(
        root, lifecycleOwner
    ) {
    /**
     * View inflated from the ViewStub; null until the first play, and set to GONE between plays.
     */
    private var mRootView: View? = null
    private var mAnimView: PairAvatarMixPlayerView? = null


    /**
     * Pending effects in arrival order: offer appends at the tail and poll takes from the head.
     */
    private val mMixPlayMsgQueue: Queue<WeddingEffect> = LinkedList()
    /**
     * Set to true when an effect is polled and cleared in stopAnim; while it is true, new effects
     * only wait in the queue.
     */
    private val mIsPlaying = AtomicBoolean(false)
    /**
     * If set, this task is removed from BaseApp when the container is destroyed.
     */
    var delayRunnable: Runnable? = null
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {}

    override fun isMessageEnabled(): Boolean {
        return true
    }


    override fun createViewModel(context: Context?): AbsRoomModel {
        return ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity())
    }

    override fun onMessage(msg: MessageInfo?) {
        if (msg == null || msg.voiceRoomMsgInfoBean == null) {
            Logger.warn(TAG, "onAboutMsgNotify msg is empty")
            return
        }
        when (msg.voiceRoomMsgInfoBean.vcType) {
            //  结婚特效
            1462 -> {
                // Only a non-null parse result is queued.
                JsonUtils.fromJson(
                    msg.voiceRoomMsgInfoBean.dataContent,
                    WeddingEffect::class.java
                )?.run {
                    offerAndPlayMixAnim(this)
                }
            }
            else -> {}
        }
    }

    override fun onInterceptMessage(msg: MessageInfo?): Boolean {
        if (msg == null || msg.voiceRoomMsgInfoBean == null) {
            Logger.warn(TAG, "isSupportMsg msg is empty")
            return false
        }
        // 这里处理承载直播间解析的消息
        return msg.voiceRoomMsgInfoBean.vcType > 1400
    }


    override fun onDestroy() {
        super.onDestroy()
        // The player exists only if an effect was ever played, so both cleanups are null-guarded.
        mAnimView?.run {
            stopPlay()
            UIUtils.removeFromParent(this)
        }

        delayRunnable?.apply {
            BaseApp.removeTask(this)
        }


    }

    /**
     * 添加特效消息到队列，同时尝试显示
     */
    private fun offerAndPlayMixAnim(data: WeddingEffect) {
        Logger.info(TAG, "tryPlayHighRichAnim")
        // Effects that arrive while the activity is missing or finishing are dropped rather than
        // queued.
        if (activity == null || activity.isFinishing) {
            Logger.warn(TAG, "offerAndPlayMixAnim activity is null")
            return
        }
        mMixPlayMsgQueue.offer(data)
        tryPlayMarryAnim()
    }

    private fun playMixAnim(marryData: WeddingEffect) {
        if (null == mAnimView) {
            // A ViewStub can be inflated only once, so inflation happens on first use and the
            // results are kept in the fields.
            val rootViewStub =
                rootView.findViewById<ViewStub>(R.id.vs_pair_mix_player_anim)
            mRootView = rootViewStub.inflate()
            mAnimView = mRootView?.findViewById(R.id.pair_mix_anima_play)
        }
        // Both views are made visible again because stopAnim set them to GONE.
        mRootView?.visibility = View.VISIBLE
        mAnimView!!.visibility = View.VISIBLE
        // The listener is set again on every play; onAnimEnd and onFailed both clear
        // mIsPlaying, so the next queued effect can play after an end or a failure.
        mAnimView!!.setIAnimListener(object : VapAnimaPlayerView.IAnimListener {
            override fun onVideoSizeChanged(width: Int, height: Int) {}
            override fun onAnimStart() {}
            override fun onAnimEnd(hasLastFrame: Boolean) {
                stopAnim()
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                stopAnim()
            }
        })
        // The current room id is written into the effect before it is handed to the player.
        marryData.roomId = viewModel.getRoomId()
        mAnimView!!.loadImgAndPlay(marryData)
    }

    private fun shareAnimByRecordId(recordId: String) {
        // Passes the host activity and recordId to the share service's shareRoom.
        ServiceCenter.getService(IShareService::class.java).shareRoom(getActivity(), recordId)
    }


    private fun stopAnim() {
        Logger.info(TAG, "stopAnim")
        mAnimView?.run {
            visibility = View.GONE
            stopPlay()
        }
        mRootView?.visibility = View.GONE
        // The flag is cleared before tryPlayMarryAnim; otherwise that call would return early and
        // the queue would stall.
        mIsPlaying.set(false)
        tryPlayMarryAnim()
    }

    /**
     * 尝试播放结婚动画
     */
    private fun tryPlayMarryAnim() {
        // With an invalid activity nothing is polled, so queued effects remain queued.
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return
        }
        Logger.info(TAG, "tryPlayHighRichAnim")
        // 正在展示动画中
        if (mIsPlaying.get()) {
            Logger.info(TAG, "tryPlayHighRichAnim is animating")
            return
        }
        // poll returns null on an empty queue, which ends the chain of plays.
        val poll: WeddingEffect? = mMixPlayMsgQueue.poll()

        if (poll == null) {
            Logger.info(TAG, "can not find msg")
            return
        }
        // The flag is set before playback starts, so calls made during playMixAnim cannot start a
        // second effect.
        mIsPlaying.set(true)
        playMixAnim(poll)
    }




    companion object {
        const val TAG = "AnimPlayContainer"
    }

}
