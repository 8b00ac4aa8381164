/*
 * Shows a paged list of posts for the circleId passed in the fragment arguments, using the
 * ViewModel it shares with its host activity. initData collects the paging flow into the adapter
 * and toggles the empty state from load-state changes. initView binds each row: collapsible text,
 * an image grid chosen by image count, an audit badge, a like button and a top divider. Between
 * onViewCreated and onDestroyView the fragment is registered on the event bus, so like events from
 * elsewhere are applied to the matching loaded row and only that row is redrawn.
 */
package com.telroren.pimenton.oldmine.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.telroren.pimenton.mvvm.adapter.BasePagingDataAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.oldbean.MineCenterResultBean
import com.telroren.pimenton.oldmine.BR
import com.telroren.pimenton.oldmine.R
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMovingFragmentBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMovingItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem1Binding
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem2Binding
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem3Binding
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem4Binding
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel
import com.telroren.pimenton.protocol.eventbus.PostLikeStatusEvent
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.login.LoginUtils
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.utils.CollectionUtils
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineCenterMovingFragment : BaseFragment<GjResMineCenterMovingFragmentBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    val viewModel: MineCenterViewModel by activityViewModels()
    /**
     * Built lazily on first access from the row layout and the view model, so initData and
     * initView both touch the same adapter instance.
     */
    private val adapter: BasePagingDataAdapter<MineCenterResultBean> by lazy {
        BasePagingDataAdapter(
            R.layout.gj_res_mine_center_moving_item,
            viewModel
        )
    }

    /**
     * Read once from the arguments written by newInstance; when the key is missing it falls back
     * to the empty string.
     */
    val circleId: String by lazy {
        arguments?.getString("circleId")?: ""
    }

    override fun getLayoutId() = R.layout.gj_res_mine_center_moving_fragment

    override fun initData() {
        // Collection is tied to the view lifecycle; collectLatest drops an unfinished submitData
        // when a newer paging value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.moments(circleId).collectLatest {
                adapter.submitData(it)
            }
        }

        // Runs on every load-state change, so the empty views follow the current item count; the
        // publish button shows only when the viewed user id equals the current user id.
        adapter.addLoadStateListener {
            if (adapter.itemCount == 0) {
                binding.emptyGroup.visibility = View.VISIBLE
                if (viewModel.getUserId() == viewModel.currentUserId()) {
                    binding.emptyBut.visibility = View.VISIBLE
                } else {
                    binding.emptyBut.visibility = View.GONE
                }
            } else {
                binding.emptyGroup.visibility = View.GONE
                binding.emptyBut.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * Finds the first loaded item whose id equals postId; if none is loaded, or its like flag
     * already equals liked, nothing changes.
     */
    private fun onLikeStatusChanged(postId: String, liked: Boolean) {
        val snapshot = adapter.snapshot()
        var index = -1
        // The labeled return leaves run and ends the forEachIndexed scan at the first match, so
        // with duplicate ids only the earliest one is updated.
        run {
            snapshot.items.forEachIndexed { i, item ->
                if (TextUtils.equals(item.id, postId)) {
                    index = i
                    return@run
                }
            }
        }
        if (index == -1) {
            return
        }
        val item = snapshot.items[index]
        // Reads like, which the item binder recomputes from isLike on every bind, so both fields
        // stay in step before this comparison.
        if (item.like == liked) return
        item.isLike = if (liked) 1 else 0
        item.like = liked
        if (liked) {
            item.likeNum = item.likeNum + 1
        } else {
            // Clamped so an unlike never drives the count below zero, e.g. a likeNum of 0 stays 0.
            item.likeNum = Math.max(0, item.likeNum - 1)
        }
        // items holds only loaded entries, so the adapter position adds the leading placeholders,
        // e.g. match index 5 with 2 placeholders before notifies position 7.
        adapter.notifyItemChanged(index + snapshot.placeholdersBefore)
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter

        adapter.setItemBinder { dataBinding: ViewDataBinding, item: MineCenterResultBean, position: Int ->
            //设置地址和省略内容
            val itemBinding = dataBinding as GjResMineCenterMovingItemBinding
            itemBinding.tvLocation.text = "来自" + item.ipAddressLocation
            // lineCount is only valid after the text has been laid out, so the check is deferred
            // with post; text longer than 3 lines is cut to 3 and the expand label is shown.
            itemBinding.contentText.post {
                if (itemBinding.contentText.lineCount > 3) {
                    itemBinding.contentText.maxLines = 3
                    itemBinding.openUpText.visibility = View.VISIBLE
                } else {
                    itemBinding.openUpText.visibility = View.GONE
                }
            }

            // The expanded state lives on the item, so each click flips between 3 lines and
            // unlimited lines based on item.isOpen.
            itemBinding.openUpText.setOnClickListener { v: View? ->
                if (item.isOpen) {
                    itemBinding.contentText.maxLines = 3
                } else {
                    itemBinding.contentText.maxLines = Int.MAX_VALUE
                }
                item.isOpen = !item.isOpen
            }

            // Rows are recycled, so the image container is cleared before the grid for this item
            // is inflated straight into it (attachToRoot is true).
            itemBinding.fragmentLayout.removeAllViews()
            itemBinding.fragmentLayout.visibility = View.VISIBLE
            if (!CollectionUtils.isEmpty(item.imgUrls)) {
                val count: Int = item.imgUrls.size
                when (count) {
                    1 -> {
                        val imageItem1Binding =
                            DataBindingUtil.inflate<GjResMineCircleImageItem1Binding>(
                                LayoutInflater.from(context),
                                R.layout.gj_res_mine_circle_image_item1,
                                itemBinding.fragmentLayout,
                                true
                            )
                        imageItem1Binding.setVariable(BR.list, item.imgUrls)
                    }
                    2 -> {
                        val imageItem2Binding =
                            DataBindingUtil.inflate<GjResMineCircleImageItem2Binding>(
                                LayoutInflater.from(context),
                                R.layout.gj_res_mine_circle_image_item2,
                                itemBinding.fragmentLayout,
                                true
                            )
                        imageItem2Binding.setVariable(BR.list, item.imgUrls)
                    }
                    3 -> {
                        val imageItem3Binding =
                            DataBindingUtil.inflate<GjResMineCircleImageItem3Binding>(
                                LayoutInflater.from(context),
                                R.layout.gj_res_mine_circle_image_item3,
                                itemBinding.fragmentLayout,
                                true
                            )
                        imageItem3Binding.setVariable(BR.list, item.imgUrls)
                    }
                    4 -> {
                        val imageItem4Binding =
                            DataBindingUtil.inflate<GjResMineCircleImageItem4Binding>(
                                LayoutInflater.from(context),
                                R.layout.gj_res_mine_circle_image_item4,
                                itemBinding.fragmentLayout,
                                true
                            )
                        imageItem4Binding.setVariable(BR.list, item.imgUrls)
                    }
                    else -> /// >4
                    {
                        val imageItem4Binding =
                            DataBindingUtil.inflate<GjResMineCircleImageItem4Binding>(
                                LayoutInflater.from(context),
                                R.layout.gj_res_mine_circle_image_item4,
                                itemBinding.fragmentLayout,
                                true
                            )
                        imageItem4Binding.urls = item.imgUrls
                        imageItem4Binding.countText.text = "+" + (item.imgUrls.size - 4)
                        imageItem4Binding.countText.visibility = View.VISIBLE
                    }
                }
            }

            // 1: under review, 3: review failed
            when (item.auditStatus) {
                1 -> {
                    itemBinding.stateView.visibility = View.VISIBLE
                    itemBinding.stateView.setImageResource(R.mipmap.gj_res_mine_reviewing)
                }
                3 -> {
                    itemBinding.stateView.visibility = View.VISIBLE
                    itemBinding.stateView.setImageResource(R.mipmap.gj_res_mine_review_fail)
                }
                else -> {
                    itemBinding.stateView.visibility = View.GONE
                }
            }

            itemBinding.heartBut.setOnClickListener {
                viewModel.toggleLike(itemBinding.likeSvg, item)
            }
            // like is derived from the integer isLike on every bind, since onLikeStatusChanged
            // compares against like.
            if (item.isLike == 1) {
                item.like = true;
            } else {
                item.like = false;
            }
            // The first row gets no top divider; every other row shows one.
            if (position == 0) {
                itemBinding.lineTop.visibility = View.GONE
            } else {
                itemBinding.lineTop.visibility = View.VISIBLE
            }
        }
        // Chosen once when the view is built, by comparing the viewed user id with the current
        // user id.
        if (viewModel.getUserId() == viewModel.currentUserId()) {
            binding.emptyText.text = "发布你的第一条动态，让更多人认识你"
        } else {
            binding.emptyText.text = "ta还没有发布过动态～"
        }

        // Does nothing when the user is not logged in; otherwise it reports the click event and
        // then opens the route.
        binding.emptyBut.setOnClickListener {
            if (LoginUtils.isLogin()) {
                UmengEventReporter.reportSimpleEvent("c_app_buge_grzypage_dt_ljfb")
                Router.navigate("/module_newcommunity/CommunityDynamicIssuedActivity")
            }
        }
    }

    companion object {
        /**
         * Keeps circleId in the fragment arguments, which the system restores when it recreates
         * the fragment, so the lazy circleId can read it again.
         */
        fun newInstance(circleId: String): MineCenterMovingFragment {
            val args = Bundle()
            val fragment = MineCenterMovingFragment()
            args.putString("circleId", circleId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Delivered on the main thread, so onLikeStatusChanged can touch the adapter directly; the
     * subscription exists only while the fragment's view does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLikeStatusEvent) {
        onLikeStatusChanged(event.postId, event.liked)
    }
}
