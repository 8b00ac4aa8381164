/*
 * Binds each ServiceItemBean to one row of the mine tab's service list.
 */
package com.telroren.pimenton.home.tab.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.home.R

/**
 * The mine tab's service list: icon, name and red dot of each service; a tap on a row reaches the
 * item-child click listener.
 */
class RcvServiceAdapter(data: MutableList<ServiceItemBean>) :
    BaseQuickAdapter<ServiceItemBean, BaseViewHolder>(R.layout.gj_res_item_mine_service, data) {

    override fun convert(helper: BaseViewHolder, item: ServiceItemBean) {
        // This BaseViewHolder's setGone takes a visible flag, so showRedPoint true shows the red
        // dot and false removes it from the layout.
        helper.setText(R.id.tv_service_name, item.name)
            .setImageResource(R.id.iv_service_icon, item.iconRes)
            .setGone(R.id.v_service_red_point, item.showRedPoint)
            .addOnClickListener(R.id.ll_service_item)
    }
}
