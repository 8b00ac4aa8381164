/*
 * Draws each PriceItemBean into a card view and leaves clicks and selection changes to the page.
 */
package com.telroren.pimenton.pay.recharge

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.BalanceFormatter
import com.telroren.pimenton.pay.databinding.ItemRechargePriceCardBinding

/**
 * 价格卡列表：每张卡显示到账咕币数和价格（元），选中的卡高亮；点击整张卡作为子 view 点击交给页面
 */
class RechargeItemAdapter(data: List<PriceItemBean>) :
    BaseQuickAdapter<PriceItemBean, BaseViewHolder>(R.layout.item_recharge_price_card, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: PriceItemBean) {
        // After the first call the item view already carries its binding, which bind returns again
        // rather than building a new one.
        val binding = DataBindingUtil.bind<ItemRechargePriceCardBinding>(helper.itemView)!!
        binding.tvAmount.text = "${item.amount}咕币"
        // The price is in hundredths of a yuan, so 600.0 / 100 gives 6.0 to format.
        binding.tvPrice.text = "¥${BalanceFormatter.format(item.price / 100)}"
        helper.itemView.isSelected = item.selected
        // The page receives this through the adapter's child click listener, together with the
        // position.
        helper.addOnClickListener(R.id.ll_price_card)
    }
}
