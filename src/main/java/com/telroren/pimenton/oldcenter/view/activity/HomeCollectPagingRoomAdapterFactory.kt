/*
 * Each call creates a new BasePagingDataAdapter for HomeFriendContent items, using the same
 * room-item layout as HomeCollectRoomBaseAdapterFactory.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.BasePagingDataAdapter
import com.telroren.pimenton.oldbean.HomeFriendContent
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectPagingRoomAdapterFactory : () -> BasePagingDataAdapter<HomeFriendContent> {
    override fun invoke(): BasePagingDataAdapter<HomeFriendContent> =
        BasePagingDataAdapter(R.layout.gj_res_home_collect_room_item)
}
