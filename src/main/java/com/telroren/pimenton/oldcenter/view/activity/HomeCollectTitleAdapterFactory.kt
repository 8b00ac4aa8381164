/*
 * Each call creates a new TestAdapter on the home-collect title layout with count 1, so no
 * instance is shared.
 */
package com.telroren.pimenton.oldcenter.view.activity

import com.telroren.pimenton.mvvm.adapter.TestAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectTitleAdapterFactory : () -> TestAdapter {
    override fun invoke(): TestAdapter = TestAdapter(R.layout.gj_res_home_collect_title_item, count = 1)
}
