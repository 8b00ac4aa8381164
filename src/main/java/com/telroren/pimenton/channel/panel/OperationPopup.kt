/*
 * Builds a vertical list of white text lines on a dark background, one per label, inside a
 * focusable popup that closes on an outside touch. The content is measured at creation, so
 * popupWidth is known before the popup is shown. A tap closes the popup and then maps the label's
 * exact text to an IInfoCardHandle call.
 */
package com.telroren.pimenton.channel.panel

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The user card's drop-down of manager entries: one line per label; picking one closes the popup
 * and runs the IInfoCardHandle action the label names.
 */
class OperationPopup(activity: Activity, labels: List<String>, private val handle: IInfoCardHandle) :
    PopupWindow(activity) {

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.parseColor("#2A2F45"))
        for (label in labels) {
            val item = TextView(activity)
            item.text = label
            item.setTextColor(Color.WHITE)
            // Padding values are in pixels, not dp.
            item.setPadding(32, 20, 32, 20)
            item.setOnClickListener {
                // The popup closes before the action runs, so an action that opens its own popup
                // or dialog finds this one already gone.
                dismiss()
                onPicked(label)
            }
            list.addView(item)
        }
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // Measured without limits, so the measured width is that of the widest line.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /** The popup's measured width, for lining it up with its anchor. */
    fun popupWidth(): Int = contentView.measuredWidth

    private fun onPicked(label: String) {
        // Labels are matched by their exact text; a label that matches none just closes the popup.
        // The set entry and the remove entry of the same role pass the same code.
        when (label) {
            "设为超管" -> handle.setManager(1002)
            "解除超管身份" -> handle.removeManager(1002)
            "设为厅管" -> handle.setManager(1003)
            "解除厅管身份" -> handle.removeManager(1003)
            "设为主持人" -> handle.setManager(2001)
            "解除主持人身份" -> handle.removeManager(2001)
            "设为管理" -> handle.setManager(2002)
            "解除管理身份" -> handle.removeManager(2002)
            "禁止发送大喇叭" -> handle.disableSendHormLarge()
            "允许发送大喇叭" -> handle.enableSendHormLarge()
            "禁止发送小喇叭" -> handle.disableSendHormSmall()
            "允许发送小喇叭" -> handle.enableSendHormSmall()
            "禁止发言" -> handle.disableSpeaking()
            "踢出房间" -> handle.kickOutRoom()
            "加入房间黑名单" -> handle.addRoomBlackList()
            "移出房间黑名单" -> handle.removeRoomBlackList()
        }
    }
}
