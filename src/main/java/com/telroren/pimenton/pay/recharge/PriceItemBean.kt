/*
 * One selectable price card; RechargeItemAdapter shows selected as the card's selected state.
 */
package com.telroren.pimenton.pay.recharge

/**
 * 充值页/充值弹窗里的一张价格卡：id 为价格卡 id，price 以百分之一元为单位，amount 为到账咕币数，
 * selected 为当前选中
 */
class PriceItemBean(val id: String, val price: Double, val amount: Long) {
    var selected = false
}
