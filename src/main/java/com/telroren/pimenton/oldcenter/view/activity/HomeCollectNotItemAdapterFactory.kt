/*
 * Each call returns a new BaseAdapter for the home-collect not-item layout, with no other setup.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectNotItemAdapterFactory : () -> BaseAdapter {
    override fun invoke(): BaseAdapter = BaseAdapter(R.layout.gj_res_home_collect_not_item)
}
