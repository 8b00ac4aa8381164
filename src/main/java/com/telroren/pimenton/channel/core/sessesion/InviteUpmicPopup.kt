package com.telroren.pimenton.channel.core.sessesion

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.channel.core.R
import com.telroren.pimenton.oldbean.imBean.InviteUpMicBean
import com.telroren.pimenton.oldlib.databinding.GjResPopupVoiceInviteUpmicBinding
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.wtp.utils.json.JsonUtils
import com.telroren.wtp.log.Logger
import razerdp.basepopup.BasePopupWindow

class InviteUpmicPopup(val mContext: Context, val iMMessageBean: VoiceRoomMsgInfoBean, val roomId: String) : BasePopupWindow(mContext), View.OnTouchListener {

    /**
     * Assigned in onCreateContentView, which init calls first, before it reads binding.
     */
    private lateinit var binding: GjResPopupVoiceInviteUpmicBinding
    private lateinit var view: View
    private val mCountDownTimer: CountDownTimer?
    private var downY = 0

    /**
     * Despite the name, this translates on the Y axis. Values are fractions of the parent's
     * height, so 1f starts one full parent height below.
     */
    fun getHorizontalAnimation(start: Float, end: Float, durationMillis: Int): Animation {
        val anim = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end)
        anim.duration = durationMillis.toLong()
        return anim
    }

    fun onCreateContentView(): View {
        view = createPopupById(R.layout.gj_res_popup_voice_invite_upmic)
        binding = DataBindingUtil.bind(view)!!

        return view
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides upward from rest to one parent height above, off the top, over 500 ms.
        return getHorizontalAnimation(0f, -1f, 500)
    }

    override fun onCreateShowAnimation(): Animation {
        return getHorizontalAnimation(1f, 0f, 500)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stop the timer so it cannot call dismiss again after the popup is gone.
        mCountDownTimer?.cancel()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY.toInt()
            MotionEvent.ACTION_MOVE -> {
                // 手指移动的y坐标
                val moveY = event.rawY.toInt()
                //计算出手指在Y轴上的移动距离
                val dy = moveY - downY
                //只有当手指向上移动的时候才进行移动View
                if (dy < 0) {
                    // Downward drags are ignored, so the content can only be pulled up past its
                    // start.
                    binding.layoutContent.translationY = (dy).toFloat()
                }
            }
            MotionEvent.ACTION_UP -> {
                //当手指抬起的时候应该判断手指在Y轴上的移动距离——cy来决定这个View的位置
                val cy = Math.abs(binding.layoutContent.translationY).toDouble()
                // The drag must exceed two thirds of the content height. For example, 300 px tall
                // content needs more than 200 px of upward drag.
                if (cy > binding.layoutContent.measuredHeight / 1.5) {
                    Logger.log("TAG", "回弹")
                    dismiss()
                } else {
                    //设置View到初始位置
                    binding.layoutContent.translationY = 0f
                }
            }
            else -> {
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps the MOVE and UP events coming to
        // this listener.
        return true
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // The timer is always assigned in init, so it is non-null here.
        mCountDownTimer!!.start()
    }

    init {
        setContentView(onCreateContentView())
        setPopupGravity(Gravity.TOP)

        setOutSideTouchable(true)
        //点击外部不消失popup 并且不拦截事件 继续往下传递
        setOutSideDismiss(false)
        setBackgroundColor(mContext.getColor(R.color.transparent))
        // dataContent is expected to hold InviteUpMicBean JSON.
        val inviteUpMicBean: InviteUpMicBean = JsonUtils.fromJson(iMMessageBean.dataContent, InviteUpMicBean::class.java)
        binding.tvName.text = inviteUpMicBean.name
        ImageLoader.loadImage(context, inviteUpMicBean.icon, R.mipmap.gj_res_icon_default_no_color_ip, binding.ivIcon)

        binding.btnAccept.setOnClickListener {
            // Report the accept before entering the room and closing the popup.
            MicSessionManager.getInstance().reportInviteResult(roomId, true)
            Router.enterRoom(TicketParams.Builder()
                    .setRoomId(roomId)
                    .setIsFromFloat(true)
                    .build())

            dismiss()
        }
        binding.btnRefuse.setOnClickListener {
            MicSessionManager.getInstance().reportInviteResult(roomId, false)
            dismiss()
        }
        // 5秒后弹窗消失
        mCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismiss()
                cancel()
            }
        }
    }
}
