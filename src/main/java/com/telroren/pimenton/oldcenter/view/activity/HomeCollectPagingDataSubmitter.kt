/*
 * Submits paging data to the activity's room adapter and, when that adapter reports empty,
 * attaches the section adapters to the list.
 */
package com.telroren.pimenton.oldcenter.view.activity

import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.telroren.pimenton.oldbean.HomeFriendContent

internal suspend fun HomeCollectActivity.submitPagingData(data: PagingData<HomeFriendContent>) {
    roomAdapter.submitData(data)
    if (roomAdapter.isEmpty()) {
        // If the list's adapter is not a ConcatAdapter, the cast gives null and nothing is added;
        // otherwise the adapters go in as title, rooms, footer.
        with((binding.recyclerView.adapter as? ConcatAdapter)) {
            this?.addAdapter(titleAdapter)
            this?.addAdapter(roomAdapter)
            this?.addAdapter(footerAdapter)
        }
    }
}
