/*
 * Builds a fresh footer adapter on each call, using the common footer layout with its load state
 * already set to Loading.
 */
package com.telroren.pimenton.oldcenter.view.activity

import androidx.paging.LoadState
import com.telroren.pimenton.mvvm.adapter.BaseLoadStateAdapter
import com.telroren.pimenton.oldcenter.R

internal object HomeCollectFooterAdapterFactory : () -> BaseLoadStateAdapter {
    override fun invoke(): BaseLoadStateAdapter =
        BaseLoadStateAdapter(R.layout.gj_res_common_footer_item).also {
            it.loadState = LoadState.Loading
        }
}
