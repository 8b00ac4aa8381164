/*
 * Lists the user's collected rooms in one RecyclerView built on a ConcatAdapter. The concat holds
 * a title adapter, the paged room adapter and a footer adapter, plus a no-item adapter that is
 * added only while the list is empty. Rooms come from HomeCollectViewModel.rooms as PagingData.
 * The room adapter's load states drive the footer and the no-item row. initView sets up the list
 * and listeners, and initData fills the concat and starts collecting.
 */
package com.telroren.pimenton.oldcenter.view.activity

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.oldcenter.R
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectActivityBinding
import com.telroren.pimenton.oldcenter.viewmodel.HomeCollectViewModel
import com.telroren.pimenton.router.Router
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的收藏: the rooms the user collected, under a title row, with the paging footer; the empty
 * row shows when the first page brings no room. A tap on a room enters it.
 */
@Route(path = "/module_home/HomeCollectActivity")
class HomeCollectActivity : BaseBindingActivity<GjResHomeCollectActivityBinding>() {

    /**
     * The view model is created on first access through ViewModelLazy with the store and factory
     * providers built from this activity.
     */
    val viewModel: HomeCollectViewModel by ViewModelLazy(
        HomeCollectViewModel::class, HomeCollectViewModelStoreProvider(this), HomeCollectViewModelFactoryProvider(this)
    )

    val titleAdapter = HomeCollectTitleAdapterFactory()
    val roomAdapter = HomeCollectPagingRoomAdapterFactory()
    val footerAdapter = HomeCollectFooterAdapterFactory()
    val noItemAdapter = HomeCollectNoItemAdapterFactory()

    override fun initContentView(): Int = R.layout.gj_res_home_collect_activity

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ConcatAdapter()
        // Each bound row gets a click listener that opens the room by its roomId through the
        // router.
        roomAdapter.setItemBinder { row, room, _ -> row.root.setOnClickListener { Router.openRoom(room.roomId) } }
        roomAdapter.addLoadStateListener { states ->
            footerAdapter.loadState = states.append
            val concat = binding.recyclerView.adapter as ConcatAdapter
            // A finished first load with no room shows the empty row. ConcatAdapter ignores adding
            // an adapter already present and removing one that is absent, so the listener can run
            // on every state change.
            if (states.refresh is LoadState.NotLoading && roomAdapter.isEmpty()) {
                concat.addAdapter(noItemAdapter)
            } else {
                concat.removeAdapter(noItemAdapter)
            }
        }
    }

    override fun initData() {
        (binding.recyclerView.adapter as ConcatAdapter).apply {
            addAdapter(titleAdapter)
            addAdapter(roomAdapter)
            addAdapter(footerAdapter)
        }
        lifecycleScope.launch {
            // collectLatest drops the handling of an older PagingData as soon as a newer one
            // arrives; the coroutine ends with the activity's lifecycle scope.
            viewModel.rooms.collectLatest { submitPagingData(it) }
        }
    }
}
