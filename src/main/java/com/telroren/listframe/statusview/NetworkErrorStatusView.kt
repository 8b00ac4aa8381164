/*
 * Tip view for the network-error status: view type 3, no progress bar.
 */
package com.telroren.listframe.statusview

import com.telroren.listframe.statusview.base.StatusIds

class NetworkErrorStatusView(layoutId: Int) : TipStatusView(layoutId, false) {
    override fun getViewType() = 3

    override fun getId() = StatusIds.NETWORK_ERR
}
