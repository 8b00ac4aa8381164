/*
 * Shows an incoming message's notification as a popup at the top of the window, filled from the
 * JSON body of the given IMMessageBean. The init block inflates the view and binding before
 * anything reads the binding, then sets up the timer, popup options and click handlers. Showing
 * the popup starts a five second auto-dismiss timer when autoDismiss is set, and any dismissal
 * cancels that timer. onTouch lets the card be dragged, but only upward.
 */
package com.telroren.pimenton.main.widge

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.telroren.pimenton.main.R
import com.telroren.pimenton.main.databinding.GjResPopupVoiceDispatchNotificationBinding
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import com.telroren.pimenton.oldbean.imBean.NotificationBean
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.utils.gson.GsonUtils
import com.telroren.wtp.log.Logger

import razerdp.basepopup.BasePopupWindow

class DispatchInvitePopup(
    val mContext: Context,
    private val iMMessageBean: IMMessageBean,
    private val autoDismiss: Boolean = true
) : BasePopupWindow(mContext), View.OnTouchListener {

    private var downY = 0

    private val mCountDownTimer: CountDownTimer?

    private lateinit var view: View

    fun onCreateContentView(): View {
        view = createPopupById(R.layout.gj_res_popup_voice_dispatch_notification)
        // The binding is set here; init calls this first, before it reads the binding.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    /**
     * Builds a TranslateAnimation that moves only along Y, in fractions of the parent's height: 1
     * is one parent height below the resting spot, -1 is one above, and 0 is the resting spot.
     */
    fun getHorizontalAnimation(start: Float, end: Float, durationMillis: Int): Animation {
        val mHiddenAction = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end)
        mHiddenAction.duration = durationMillis.toLong()
        return mHiddenAction
    }


    override fun onCreateShowAnimation(): Animation {
        return getHorizontalAnimation(1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getHorizontalAnimation(0f, -1f, 500)
    }

    init {
        setContentView(onCreateContentView())
        // The timer runs five seconds with one-second ticks that do nothing, and only onFinish
        // acts, by dismissing the popup.
        mCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismiss()
                cancel()
            }
        }
        setPopupGravity(Gravity.TOP)
        setOutSideTouchable(true)
        setOutSideDismiss(false)
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        val mNotificationBean =
            GsonUtils.fromJson(iMMessageBean.getMsgBody(), NotificationBean::class.java)
        binding.tvTitle.text = mNotificationBean.getTitle()
        binding.tvContent.text = mNotificationBean.getContent()
        // A null or empty image hides the ImageView with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(mNotificationBean.getImage())) {
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.visibility = View.VISIBLE
            ImageLoader.load(context, mNotificationBean.getImage(), binding.ivImage)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setOnClickListener {
            JumpCommonManager.nativeJump(
                context,
                iMMessageBean.getType(),
                iMMessageBean.getTypeParam()
            )
            dismiss()
        }

    }

    /**
     * 控件
     */
    private lateinit var binding: GjResPopupVoiceDispatchNotificationBinding


    /**
     * Cancelling here stops the timer when the popup closes some other way, so onFinish cannot
     * call dismiss again later.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel()
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveY: Int = event.rawY.toInt()
                // Only upward movement is followed. For example, a press at 800 then a move to 650
                // gives translationY -150, while a move below 800 keeps the last offset.
                if (moveY - downY < 0) {
                    binding.contentLayout.translationY = (moveY - downY).toFloat()
                }
            }

            MotionEvent.ACTION_UP -> {
                // On release the drag distance is checked against two thirds of the card's
                // measured height: with a 300 px card the threshold is 200, so a 250 px drag takes
                // the first branch and a 150 px drag snaps back to 0.
                if (Math.abs(binding.contentLayout.translationY) > binding.contentLayout.measuredHeight / 1.5) {
                    Logger.d("TAG", "回弹")
                    onCreateDismissAnimation()
                } else {
                    binding.contentLayout.translationY = 0f
                }
            }

            else -> {
            }
        }
        // Returning true for every action consumes each event, so the view's own onTouchEvent
        // never runs for it.
        return true
    }

    /**
     * The timer starts only after the base class has shown the popup, and only when autoDismiss is
     * true; otherwise the popup stays open until it is closed by a tap.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        if (autoDismiss) {
            mCountDownTimer!!.start()
        }
    }


}
