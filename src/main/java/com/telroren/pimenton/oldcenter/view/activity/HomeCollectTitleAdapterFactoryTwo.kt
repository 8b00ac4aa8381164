/*
 * Each call creates a new TestAdapter on the title layout with count 1, built the same way as
 * HomeCollectTitleAdapterFactoryThree.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.TestAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectTitleAdapterFactoryTwo : () -> TestAdapter {
    override fun invoke(): TestAdapter = TestAdapter(R.layout.gj_res_home_collect_title_item, count = 1)
}
