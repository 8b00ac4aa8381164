/*
 * Tip view for the loading status with the progress bar shown, view type 1.
 */
package com.telroren.listframe.statusview

import com.telroren.listframe.statusview.base.StatusIds

class LoadingStatusView(layoutId: Int) : TipStatusView(layoutId, true) {
    var loadingStyle: Int = 0

    override fun getViewType() = 1

    override fun getId() = StatusIds.LOADING
}
