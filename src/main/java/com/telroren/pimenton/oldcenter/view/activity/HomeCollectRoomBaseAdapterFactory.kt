/*
 * Each call returns a new BaseAdapter on the home-collect room-item layout, which the paging room
 * adapter also uses.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectRoomBaseAdapterFactory : () -> BaseAdapter {
    override fun invoke(): BaseAdapter = BaseAdapter(R.layout.gj_res_home_collect_room_item)
}
