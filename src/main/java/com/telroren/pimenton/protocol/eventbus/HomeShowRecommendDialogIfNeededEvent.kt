package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean

/**
 * @描述 房间内关注主播时候判断是否需要展示首页的推荐房间的弹窗
 */
class HomeShowRecommendDialogIfNeededEvent(
        val recRoomData: RecommendDialogDataBean.DataBean
)
