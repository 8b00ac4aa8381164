/*
 * Both recharge screens call this stateless object; the order itself is placed by RechargePayment.
 */
package com.telroren.pimenton.pay.recharge

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.pay.R

/**
 * 充值页和充值弹窗共用：价格卡转换与选中、充值协议确认、按渠道发起充值
 */
object RechargeHelper {

    fun toPriceItems(cards: List<GuGuPriceCardResponse>?): MutableList<PriceItemBean> {
        // A null list gives an empty one, and the result is always a new mutable list with every
        // card unselected.
        return cards.orEmpty().map { PriceItemBean(it.id, it.price.toDouble(), it.amount) }.toMutableList()
    }

    fun resetSelection(items: List<PriceItemBean>) {
        items.forEach { it.selected = false }
    }

    /**
     * 未勾选充值协议时询问用户，同意后执行 onAgree
     */
    fun checkAgreement(context: Context, onAgree: () -> Unit) {
        // onAgree runs only from the positive button; cancel just closes the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.pay_agreement_tip)
            .setPositiveButton(R.string.pay_agree) { _, _ -> onAgree() }
            .setNegativeButton(R.string.pay_cancel, null)
            .show()
    }

    fun payByAlipay(priceId: String) {
        // Alipay gets only the card id and the channel, with no money entry.
        RechargePayment.payWithAlipay(hashMapOf("rechargeItemId" to priceId, "channel" to RechargeModel.ZFB_CHANNEL))
    }

    /**
     * @param price 价格，百分之一元为单位，作为 money 提交
     */
    fun payByWechat(priceId: String, price: Double) {
        // The price goes as a Double in hundredths of a yuan, unchanged, so a 6-yuan card sends
        // 600.0.
        RechargePayment.payWithWechat(hashMapOf("rechargeItemId" to priceId, "channel" to RechargeModel.WX_CHANNEL, "money" to price))
    }
}
