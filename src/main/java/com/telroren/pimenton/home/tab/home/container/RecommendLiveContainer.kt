/*
 * Connects five quick-entry cards on the home screen to the quick-entry tabs held by
 * HomeViewModel. onInitView gathers the cards into a list and gives them one shared click
 * listener. onLoad observes the home top info and stores each tab's params as a tag on the card
 * with the same index. A click reads that tag, applies the entry through the model and reports an
 * event named after the tag. The cards must be in the list before data arrives, or no tags get
 * set.
 */
package com.telroren.pimenton.home.tab.home.container

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.ContainerRecommendLiveBinding
import com.telroren.pimenton.home.tab.home.HomeViewModel
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.ui.container.BaseContainer

class RecommendLiveContainer(root: View, lifecycleOwner: LifecycleOwner) :
    BaseContainer<HomeViewModel, ContainerRecommendLiveBinding>(root, lifecycleOwner) {

    /**
     * The order of this list is the index used to match cards to list entries, so card 1 gets the
     * first tab.
     */
    val firstLineViews = ArrayList<CardView>()

    override fun getContainerId(): Int {
        return R.id.cl_find_layout
    }



    override fun onLoad() {

        model.getHomeTopInfo().observe(lifecycleOwner){
            onHomeInfoChanged(it)
        }
    }

    private fun onHomeInfoChanged(it: HomeTopInfoResponse) {
        initHomeInfo(it.queryEnterRoomTypeInfos)
    }


    /**
     * An empty list returns early and keeps any existing tags. A card past the end of the list has
     * its tag cleared; for example, with 3 tabs, cards 4 and 5 get null and their clicks do
     * nothing.
     */
    private fun initHomeInfo(list: List<QuickEnterTabParams>) {
        if (list.isNullOrEmpty()) return
        firstLineViews.forEachIndexed { index, view ->
            if (list.size > index) {
                view.setTag(R.id.item_Classify_id, list[index])
            } else {
                view.setTag(R.id.item_Classify_id, null)
            }
        }
    }


    private fun onEntryClick(view: View) {
        //首页快捷进入的导航标签
        val item = view.getTag(R.id.item_Classify_id)
        // A card with no tag, or a tag of another type, is ignored.
        if (item is QuickEnterTabParams) {
            model.applyQuickEntry(item)
            EventReportBuilder.newInstance().sendEvent("click_home_fastentry_"+item.tagName)
        }

    }


    /**
     * The ViewModel is scoped to the activity, so it is shared with other users of HomeViewModel
     * in that activity; the host must be an AppCompatActivity.
     */
    override fun createModel(context: Context?): HomeViewModel {
        return ViewModelProvider(activity as AppCompatActivity).get(HomeViewModel::class.java)
    }

    override fun onInitView(view: View?) {
        super.onInitView(view)
        val clickListener = View.OnClickListener { onEntryClick(it) }
        firstLineViews.add(binding.cvEntry1)
        firstLineViews.add(binding.cvEntry2)
        firstLineViews.add(binding.cvEntry3)
        firstLineViews.add(binding.cvEntry4)
        firstLineViews.add(binding.cvEntry5)

        for (i in firstLineViews.indices) {
            firstLineViews[i].setOnClickListener(clickListener)
        }



    }
}
