/*
 * Shows a recharge sheet at the bottom of the screen where the user picks a price card and a
 * payment channel, then starts payment through RechargeHelper. onCreateView builds the adapter
 * from the price list that IPayModule already holds, and initRechargeAdapter queries the network
 * only when that list is empty. onClickPrice stores the chosen item as a tag on the pay button,
 * and recharge reads it back; payChannel is shared between selectChannel and recharge. Between
 * view creation and dismissal the dialog listens on the event bus and refreshes the shown balance
 * when a payment-success event arrives.
 */
package com.telroren.pimenton.pay.recharge

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.BalanceFormatter
import com.telroren.pimenton.pay.databinding.DialogRechargeLayoutBinding
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean
import com.telroren.pimenton.ui.dialog.BaseBindingDialog
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.web.activity.WebActivity
import com.telroren.wtp.app.AppContextHolder
import org.greenrobot.eventbus.Subscribe

/**
 * Des:充值弹窗
 */
class RechargeDialog(context: Context) : BaseBindingDialog<DialogRechargeLayoutBinding>(context) {

    /**
     * Only "ALI_AND" and "WX_AND" are ever assigned here, and recharge sends any value other than
     * "ALI_AND" to the WeChat path.
     */
    private var payChannel = "ALI_AND"
    /**
     * This is lateinit and built in onCreateView, so initRechargeAdapter and onClickPrice must not
     * run before it.
     */
    private lateinit var priceAdapter: RechargeItemAdapter

    private fun initRechargeAdapter() {
        dataBinding.rvPrice.adapter = priceAdapter
        // An empty cached list triggers a query. Errors and failures are ignored, which leaves the
        // grid empty and nothing selected, so recharge only shows the choose-amount toast.
        if (priceAdapter.itemCount <= 0) {
            //没有充值数据
            ServiceCenter.getService(IPayModule::class.java)
                .querySugaryPriceList(object : ResultCallback<List<GuGuPriceCardResponse>?> {
                    override fun onSuccess(cards: List<GuGuPriceCardResponse>?) {
                        cards?.let {
                            priceAdapter.setNewData(RechargeHelper.toPriceItems(it))
                            // firstOrNull keeps an empty result from throwing, and onClickPrice
                            // ignores null.
                            onClickPrice(priceAdapter.data.firstOrNull())
                        }
                    }

                    override fun onError(baseResponse: String?) {}

                    override fun onFailed(code: Int, msg: String?) {}
                })
        } else {
            //有充值数据,直接选中第一个充值则可
            onClickPrice(priceAdapter.data.firstOrNull())
        }
    }

    private fun onClickPrice(priceItem: PriceItemBean?) {
        priceItem?.apply {
            dataBinding.tvRecharge.text = "确认支付${BalanceFormatter.format(price / 100)}元"
            // The button's tag, under key R.id.tv_recharge, is the only record of the selection
            // that recharge uses.
            dataBinding.tvRecharge.setTag(R.id.tv_recharge, this)
            // All items are cleared first so only this card shows as selected, and then the whole
            // grid is redrawn.
            RechargeHelper.resetSelection(priceAdapter.data)
            selected = true
            priceAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView() {
        super.onCreateView()
        // This is reset on every view creation, so the dialog always opens with Alipay chosen.
        payChannel = "ALI_AND"
        // The adapter starts from IPayModule's cached list, which lets initRechargeAdapter skip
        // the network query when that list is non-empty.
        priceAdapter = RechargeItemAdapter(RechargeHelper.toPriceItems(ServiceCenter.getService(IPayModule::class.java).guGuPriceList)).apply {
            setOnItemChildClickListener { adapter, _, position ->
                onClickPrice((adapter as RechargeItemAdapter).getItem(position))
            }
        }
        selectChannel(payChannel)
        dataBinding.tvProtocol.text = Html.fromHtml("<u>${AppContextHolder.getApp().getString(R.string.pay_recharge_protocol)}</u>")
        // The balance is divided by 100f, so for example 1250 is shown as the formatted value of
        // 12.5.
        dataBinding.tvBalance.text = "${BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).guGuBalance/100f)}"
        // This must run after priceAdapter is assigned above.
        initRechargeAdapter()
        dataBinding.layoutWxPay.setOnClickListener {
            selectChannel("WX_AND")
        }
        dataBinding.layoutAliPay.setOnClickListener {
            selectChannel("ALI_AND")
        }
        dataBinding.tvRecharge.setOnClickListener {
            recharge()
        }
        dataBinding.tvProtocol.setOnClickListener {
            WebActivity.open(context, ActivityUrls.getRechargeProtocolUrl())
        }

        // This pairs with the unregister in the dismiss listener, so the @Subscribe handlers below
        // stop receiving events once the dialog is dismissed.
        EventBusUtils.register(this)
        setOnDismissListener {
            EventBusUtils.unregister(this)
        }
        // The grid has three fixed columns and scrolling is disabled in both directions.
        dataBinding.rvPrice.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

    }

    private fun recharge() {
        if (ActivityUtils.isFinishing(context))
            return
        if (ClickThrottle.isFastClick()) {
            return
        }

        //充值协议没选中,提示
        if (!dataBinding.cbProtocol.isChecked) {
            // The callback ticks the agreement box and calls recharge again, so payment starts
            // only after the user accepts, and the retry passes the same guards.
            RechargeHelper.checkAgreement(context) { dataBinding.cbProtocol.setChecked(true);recharge() }
            return
        }
        val tag = dataBinding.tvRecharge.getTag(R.id.tv_recharge)
        if (tag is PriceItemBean) {
            // The Alipay path needs only the item id, while the WeChat path also gets the price.
            if (payChannel == "ALI_AND") {
                //Ali 支付
                RechargeHelper.payByAlipay(tag.id)
            } else {
                //微信支付
                RechargeHelper.payByWechat(tag.id, tag.price)
            }
        } else {
            ToastUtils.showShort("请先选择充值金额")
            return
        }
    }

    private fun selectChannel(channel: String) {
        payChannel = channel
        // Any other channel string updates payChannel but leaves the views unchanged.
        when (payChannel) {
            "ALI_AND" -> {
                dataBinding.layoutAliPay.isSelected = true
                dataBinding.layoutWxPay.isSelected = false
                dataBinding.ivAliSelected.visibility = View.VISIBLE
                dataBinding.ivWxSelected.visibility = View.INVISIBLE
                dataBinding.tvChannelTip.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_black_text_color))
            }
            "WX_AND" -> {
                dataBinding.layoutAliPay.isSelected = false
                dataBinding.layoutWxPay.isSelected = true
                dataBinding.ivAliSelected.visibility = View.INVISIBLE
                dataBinding.ivWxSelected.visibility = View.VISIBLE
                dataBinding.tvChannelTip.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_white_text_color))
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_layout
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun updateSugary() {
        // The balance text is read back from IPayModule's guGuBalance rather than from the
        // response, and on error or failure the old text stays.
        ServiceCenter.getService(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse?> {
            override fun onSuccess(sugaryBalance: GuGuBalanceResponse?) {
                dataBinding.tvBalance.text = BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).guGuBalance / 100f).toString()
            }

            override fun onError(baseResponse: String?) {}

            override fun onFailed(code: Int, msg: String?) {}
        })
    }


    /**
     * 微信支付成功后刷新余额
     */
    @Subscribe
    fun jsWXPayEvent(event: JsPaySuccessEvent?) {
        // Any non-null event refreshes the balance.
        if (event != null) {
            updateSugary()
        }
    }

    /**
     * 支付成功消息
     *
     * @param pubEventBusBean PubEventBusBean
     */
    @Subscribe
    fun zfbPayEvent(pubEventBusBean: PubEventBusBean?) {
        // Only events whose paramStr is "zfbPaySuccess" refresh the balance; other messages of
        // this type are ignored.
        if (pubEventBusBean != null && "zfbPaySuccess" == pubEventBusBean.paramStr) {
            updateSugary()
        }
    }
}
