/*
 * Shows a skill order notification at the top of the window, using a dark or light layout and text
 * taken from the JSON body of the given IMMessageBean. The init block inflates the layout, then
 * creates the timer, sets the popup options, finds the child views and binds the click handlers.
 * Every showing starts a five second timer that dismisses the popup, and every dismissal cancels
 * it. The chat button opens the message's target before closing the popup.
 */
package com.telroren.pimenton.main.widge

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telroren.pimenton.main.R
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import com.telroren.pimenton.oldbean.imBean.NotificationBean
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.utils.gson.GsonUtils

import razerdp.basepopup.BasePopupWindow

class SkillOrderPopup(
    val mContext: Context,
    val message: IMMessageBean,
    val darkTheme: Boolean
) : BasePopupWindow(mContext) {

    private var downY = 0
    private val mCountDownTimer: CountDownTimer?

    private lateinit var view: View


    fun onCreateContentView(): View {
        // darkTheme picks between two layouts, and both must contain the ids looked up in init,
        // since a null from findViewById assigned to the non-null locals there throws.
        view = createPopupById(if (darkTheme) R.layout.gj_res_popup_skill_order_created_dark else R.layout.gj_res_popup_skill_order_created_light)
        return view
    }

    private fun createVerticalTranslationAnimation(fromY: Float, toY: Float, duration: Int): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, fromY,
            Animation.RELATIVE_TO_PARENT, toY
        )
        animation.duration = duration.toLong()
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        // The popup slides down into place from one parent height above, and it leaves by sliding
        // upward the same way, each over 500 ms.
        return createVerticalTranslationAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return createVerticalTranslationAnimation(0f, -1f, 500)
    }

    init {
        setContentView(onCreateContentView())
        // The timer runs five seconds with idle one-second ticks, and onFinish closes the popup.
        mCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismiss()
                cancel()
            }
        }
        setPopupGravity(Gravity.TOP)
        setOutSideTouchable(true)
        setOutSideDismiss(false)
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        // These lookups rely on view having been set by onCreateContentView, which this init
        // block calls first.
        val ivSkillIcon: ImageView = view.findViewById(R.id.iv_skill_icon)
        val tvSkillName: TextView = view.findViewById(R.id.tv_skill_name)
        val tvMessage: TextView = view.findViewById(R.id.tv_message)
        val tvHeader: TextView = view.findViewById(R.id.tv_header)

        val mNotificationBean =
            GsonUtils.fromJson(message.msgBody, NotificationBean::class.java)
        tvHeader.text = mNotificationBean.centerTitle
        tvSkillName.text = mNotificationBean.title
        tvMessage.text = mNotificationBean.content

        // The icon view is never hidden here; whatever image holds is passed to ImageLoader as is.
        ImageLoader.load(context, mNotificationBean.image, ivSkillIcon)

        view.findViewById<View>(R.id.btn_chat).setOnClickListener {
            // The jump uses the message's own type and typeParam rather than fields of the parsed
            // body.
            JumpCommonManager.nativeJump(context, message.type, message.typeParam)
            dismiss()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener{
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel()
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // There is no flag here, so each showing starts the countdown and the popup closes itself
        // after five seconds unless it is dismissed sooner.
        mCountDownTimer!!.start()
    }
}
