/*
 * Each call creates a new TestAdapter on the home-collect no-item layout, passing count as 1.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.TestAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectNoItemAdapterFactory : () -> TestAdapter {
    override fun invoke(): TestAdapter = TestAdapter(R.layout.gj_res_home_collect_no_item, count = 1)
}
