/*
 * Inflates its subclass's layout and styles it whenever a view is created or set. Each time it is
 * shown, it refills the tip and icon from the data bundle; hiding leaves the view as it was.
 */
package com.telroren.listframe.statusview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.telroren.listframe.R
import com.telroren.listframe.statusview.base.BaseStatusView

/**
 * A status view drawn from a layout with a progress bar, an icon and a tip text: the loading view
 * shows the progress bar, the others the tip ("key_tips") and icon ("key_drawable_id") they are
 * shown with.
 */
abstract class TipStatusView(private val layoutId: Int, private val showProgress: Boolean) : BaseStatusView() {
    /**
     * The three style values are read only in onViewCreated, so set them before initView or
     * setView; later changes do not reach a view already built.
     */
    var backgroundColor: Int = 0
    var textColor: Int = 0
    var textSize: Float = 14f

    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onViewCreated(view: View) {
        view.setBackgroundColor(backgroundColor)
        view.findViewById<ProgressBar>(R.id.listframe_status_progress)?.visibility =
            if (showProgress) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.listframe_status_text)?.let {
            it.setTextColor(textColor)
            it.textSize = textSize
        }
    }

    override fun onVisibleChange(visibleToUser: Boolean, data: Bundle?) {
        // Nothing to fill before a view exists or when hiding.
        val view = getView() ?: return
        if (!visibleToUser) return
        // Bundle.getInt gives 0 for a missing key, so a bundle with key_tips "No items" and no
        // icon shows that text and hides the icon. Null data clears the text and hides the icon
        // too.
        val tips = data?.getString("key_tips")
        view.findViewById<TextView>(R.id.listframe_status_text)?.text = tips ?: ""
        val icon = data?.getInt("key_drawable_id") ?: 0
        view.findViewById<ImageView>(R.id.listframe_status_icon)?.let {
            if (icon != 0) {
                it.setImageResource(icon)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
