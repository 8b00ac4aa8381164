/*
 * Tip view for the empty status: view type 2, no progress bar.
 */
package com.telroren.listframe.statusview

import com.telroren.listframe.statusview.base.StatusIds

class EmptyStatusView(layoutId: Int) : TipStatusView(layoutId, false) {
    override fun getViewType() = 2

    override fun getId() = StatusIds.EMPTY
}
