/*
 * Builds the loading, empty and network-error status views for StatusViewConfig. All three come
 * from the same layout and get the same text color, and any other status id gets null.
 */
package com.solvobex.voice.listframe

import androidx.core.content.ContextCompat
import com.telroren.listframe.StatusViewConfig
import com.telroren.listframe.statusview.EmptyStatusView
import com.telroren.listframe.statusview.LoadingStatusView
import com.telroren.listframe.statusview.NetworkErrorStatusView
import com.telroren.listframe.statusview.TipStatusView
import com.telroren.listframe.statusview.base.BaseStatusView
import com.telroren.listframe.statusview.base.StatusIds
import com.telroren.wtp.app.AppContextHolder

/**
 * Status views of the app's list pages: light tip text over the pages' dark background.
 */
class GJStatusViewCreator : StatusViewConfig.StatusViewCreator {
    override fun createStatusView(statusId: String): BaseStatusView? {
        // Each of the three view classes must be a TipStatusView to fit the declared type. The
        // else branch returns from the function instead of yielding a value.
        val view: TipStatusView = when (statusId) {
            StatusIds.LOADING -> LoadingStatusView(R.layout.listframe_status_view)
            StatusIds.EMPTY -> EmptyStatusView(R.layout.listframe_status_view)
            StatusIds.NETWORK_ERR -> NetworkErrorStatusView(R.layout.listframe_status_view)
            else -> return null
        }
        // Resolved through the application context on every call, so no page context is needed to
        // create a view.
        view.textColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_white_60_text_color)
        return view
    }
}
