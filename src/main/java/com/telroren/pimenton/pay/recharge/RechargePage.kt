/*
 * Recharge screen that shows the balance and a list of price cards, and lets the user pick a card
 * and a payment channel. Picking a card stores it as a tag on the recharge button, and recharge()
 * reads it back to start payment through RechargeHelper. The price list comes from the pay
 * module's cached list, and is queried only when that cache is empty. Pay-success events arrive
 * over EventBus between onCreate and onDestroy and cause the balance to be queried again.
 */
package com.telroren.pimenton.pay.recharge

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBinding
import com.telroren.pimenton.mvvm.mvvm.AbsBarActivity
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.BalanceFormatter
import com.telroren.pimenton.pay.databinding.ActivityRechargePageBinding
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.pimenton.web.activity.WebActivity
import com.telroren.wtp.app.AppContextHolder
import org.greenrobot.eventbus.Subscribe

@Route(path = "/pay/rechargeCenter")
class RechargePage : AbsBarActivity<RechargeModel, ActivityRechargePageBinding>() {

    /**
     * Starts on Alipay, and initView applies it to the views. recharge() treats any value other
     * than ZFB_CHANNEL as WeChat.
     */
    private var mCurrentChannel = RechargeModel.ZFB_CHANNEL

    /**
     * Built on first access, which happens in initRechargeAdapter, from the module's cached price
     * list. Child-view clicks on an item are routed to onClickPrice.
     */
    private val mRcvPriceItemAdapter by lazy {
        RechargeItemAdapter(RechargeHelper.toPriceItems(ServiceCenter.getService(IPayModule::class.java).guGuPriceList)).also {
            it.setOnItemChildClickListener { adapter, _, position ->
                onClickPrice((adapter as RechargeItemAdapter).getItem(position))
            }
        }
    }


    override fun getContainerId(): Int {
        return R.layout.activity_recharge_page
    }

    override fun initToolBar() {
        super.initToolBar()
        baseBinding().tvToolTitle.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.common_black_text_color))
    }

    override fun getTitleText(): CharSequence {
        return "充值中心"
    }

    override fun createViewModel(): RechargeModel {
        return ViewModelProvider(this).get(RechargeModel::class.java)
    }

    override fun initView() {
        super.initView()
        selectChannel(mCurrentChannel)
        val underline = getString(R.string.pay_recharge_protocol)
        mBinding.tvProtocol.text = Html.fromHtml("<u>$underline</u>")
        // The stored balance is divided by 100 before formatting, so 1250 is shown as 12.5,
        // followed by a trailing space.
        mBinding.tvBalance.text = "${BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).guGuBalance / 100f)} "
        initRechargeAdapter()
        mBinding.llWx.setOnClickListener { selectChannel(RechargeModel.WX_CHANNEL) }
        mBinding.llAli.setOnClickListener { selectChannel(RechargeModel.ZFB_CHANNEL) }
        mBinding.btnRecharge.setOnClickListener { recharge() }
        mBinding.tvRecord.setOnClickListener { Router.navigate("/pay/recordPage") }
        mBinding.tvProtocol.setOnClickListener { WebActivity.open(this, ActivityUrls.getRechargeProtocolUrl()) }
    }

    /**
     * A null card, as from firstOrNull on an empty list, leaves the button text, the tag and the
     * selection unchanged.
     */
    private fun onClickPrice(priceCard: PriceItemBean?) {
        if (priceCard != null) {
            // The price is divided by 100 for display, so 600 is shown as 6.
            mBinding.btnRecharge.text = "确认支付${BalanceFormatter.format(priceCard.price / 100)}元"
            // This tag is the only record of the chosen card, and recharge() reads it under the
            // same key.
            mBinding.btnRecharge.setTag(R.id.tv_recharge, priceCard)
            // Clears every card's selected flag so that exactly one card is marked after this
            // call.
            RechargeHelper.resetSelection(mRcvPriceItemAdapter.data)
            priceCard.selected = true
            // A full refresh is used because the previously selected card can be at any position.
            mRcvPriceItemAdapter.notifyDataSetChanged()
        }

    }

    private fun recharge() {
        // Ignores taps that ClickThrottle reports as too fast.
        if (ClickThrottle.isFastClick()) return
        if (!mBinding.cbAgreement.isChecked) {
            // If the user accepts the agreement, the callback ticks the box and calls recharge()
            // again, which then gets past this check.
            RechargeHelper.checkAgreement(this) {
                mBinding.cbAgreement.isChecked = true;
                recharge()
            }
            return
        }
        val tag = mBinding.btnRecharge.getTag(R.id.tv_recharge)
        // With no card selected the tag is not a PriceItemBean, so the user is shown a toast
        // instead of a payment.
        when (tag) {
            is PriceItemBean -> {
                // Alipay needs only the card id, while the WeChat path also receives the price.
                when (mCurrentChannel) {
                    RechargeModel.ZFB_CHANNEL -> RechargeHelper.payByAlipay(tag.id)
                    else -> RechargeHelper.payByWechat(tag.id, tag.price)
                }
            }
            else -> {
                ToastUtils.showShort("请先选择充值金额")
            }
        }
    }

    /**
     * The field is set first, so a channel other than the two known ones updates only the field
     * and leaves the views as they were.
     */
    private fun selectChannel(channel: String) {
        mCurrentChannel = channel
        when (channel) {
            RechargeModel.ZFB_CHANNEL -> {
                mBinding.llAli.isSelected = true
                mBinding.llWx.isSelected = false
                mBinding.ivAliCheck.visibility = View.VISIBLE
                mBinding.ivWxCheck.visibility = View.INVISIBLE
            }
            RechargeModel.WX_CHANNEL -> {
                mBinding.llAli.isSelected = false
                mBinding.llWx.isSelected = true
                mBinding.ivAliCheck.visibility = View.INVISIBLE
                mBinding.ivWxCheck.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The response argument is ignored, and the balance is read again from the module after it has
     * been queried. Errors and failures leave the displayed balance as it was.
     */
    private fun updateSugary() {
        ServiceCenter.getService(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse?> {

            override fun onSuccess(guGuBalanceEntity: GuGuBalanceResponse?) {
                mBinding.tvBalance.text = "${BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).guGuBalance / 100f)} "
            }

            override fun onError(errorMsg: String?) {

            }

            override fun onFailed(statusCode: Int, errorMsg: String?) {
            }
        })
    }

    private fun initRechargeAdapter() {
        mBinding.rvPriceList.adapter = mRcvPriceItemAdapter
        // The price list is fetched only when the cached list gave the adapter no items.
        if (mRcvPriceItemAdapter.itemCount <= 0) {
            ServiceCenter.getService(IPayModule::class.java).querySugaryPriceList(object : ResultCallback<List<GuGuPriceCardResponse>> {
                override fun onSuccess(guGuPriceCardEntity: List<GuGuPriceCardResponse>?) {
                    guGuPriceCardEntity?.let {
                        val priceList = RechargeHelper.toPriceItems(it)
                        // New data replaces the adapter contents before the first card is
                        // preselected, so the button shows that card's price.
                        mRcvPriceItemAdapter.setNewData(priceList)
                        onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
                    }
                }

                override fun onError(errorMsg: String?) {

                }

                override fun onFailed(statusCode: Int, errorMsg: String?) {
                }

            })
        } else {
            // The cached path preselects the first card in the same way.
            onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
        }

    }

    /**
     * wx支付成功回调
     */
    @Subscribe
    fun jsWXPayEvent(event: JsPaySuccessEvent?) {

        // Any non-null WeChat success event refreshes the balance.
        if (event != null) {
            updateSugary()
        }
    }


    @Subscribe
    fun zfbPayEvent(bean: PubEventBusBean?) {
        if (bean != null) {
            // Of the generic bus events, only those carrying this exact paramStr refresh the
            // balance.
            if (bean.paramStr == "zfbPaySuccess") {
                updateSugary()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy, so the @Subscribe methods
        // receive events only while the page exists.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

}
