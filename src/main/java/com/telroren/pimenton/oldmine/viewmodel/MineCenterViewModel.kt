package com.telroren.pimenton.oldmine.viewmodel

import android.view.View
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.MineCenterResultBean
import com.telroren.pimenton.router.Router

/**
 * View model of a user's profile. The rows of the user's posts open the post, its circle or its
 * topic's circle in the community pages.
 */
class MineCenterViewModel : BaseViewModel() {

    fun onItemClick(view: View, item: MineCenterResultBean?) {
        item ?: return
        Router.navigate("/module_newcommunity/CommunityDynamicActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: ""), "postId" to (item.id ?: "")))
    }

    fun onCircleClick(view: View, item: MineCenterResultBean?) {
        item ?: return
        Router.navigate("/module_newcommunity/CommunityCircleActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: "")))
    }

    fun onTopicClick(view: View, item: MineCenterResultBean?) {
        item ?: return
        Router.navigate("/module_newcommunity/CommunityCircleActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: ""), "topicName" to (item.topicName ?: "")))
    }
}
