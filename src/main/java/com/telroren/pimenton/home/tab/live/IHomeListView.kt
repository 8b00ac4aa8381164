/*
 * List view contract extended with removal of one item by position.
 */
package com.telroren.pimenton.home.tab.live

import com.telroren.listframe.IBaseListView

interface IHomeListView : IBaseListView {
    fun removeItem(position: Int)
}
