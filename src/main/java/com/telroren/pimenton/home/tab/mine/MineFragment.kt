/*
 * Renders the "mine" tab: a profile header with avatar, charm and user-level badges, a gender and
 * age tag, wallet balances that can be shown or masked, and a fixed grid of service entries. Each
 * click leads to another screen, a web page or a clipboard copy. When the tab becomes visible,
 * onVisibleToUser asks the view model for user info and asks the pay module for balances. User
 * data arrives through the onUserInfoDataBeanUpdate override. Whether balances are shown is stored
 * only as a tag on ivToggleWallet under R.id.iv_toggle_wallet. toggleWalletValue, the click
 * handler and the balance callback all read or write that tag.
 */
package com.telroren.pimenton.home.tab.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.GjResModuleMineFragmentNewLayBinding
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldlib.Utils.StringHelper
import com.telroren.pimenton.oldlib.imcommon.eventbean.MineRedPointBean
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity
import com.telroren.pimenton.pay.api.BalanceFormatter
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.resource.level.ResourceHelper
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.ui.util.ViewPaddingUtils
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.CrashLogUploader
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import io.reactivex.schedulers.Schedulers

class MineFragment : AbsMineFragment<GjResModuleMineFragmentNewLayBinding>() {

    companion object {
        /**
         * Log tag for this class; it is a var, so it can be reassigned at runtime.
         */
        var TAG = "MineFragment"

        /**
         * Passes the app context and the current user id from IUserModule to the crash uploader;
         * onServiceClick calls it on an io thread.
         */
        private fun trackUserId() {
            CrashLogUploader.uploadPendingCrash(
                AppContextHolder.instance.getContext(),
                ServiceCenter.getService(IUserModule::class.java).getUserId()
            )
        }
    }
    /**
     * This is an instance method, not a companion one, so the caller needs an existing
     * MineFragment to obtain a new one. The new fragment carries an empty arguments Bundle.
     */
    fun newInstance(): MineFragment {
        val args = Bundle()
        val fragment = MineFragment()
        fragment.arguments = args
        return fragment
    }
    /**
     * The adapter is created on first use and starts with an empty list; each user-info update
     * replaces its data. A child click looks up the item at that position and hands it to
     * onServiceClick, which handles a null item.
     */
    private val mRcvServiceAdapter: RcvServiceAdapter by lazy {
        RcvServiceAdapter(mutableListOf<ServiceItemBean>()).apply {
            this.setOnItemChildClickListener { adapter, view, position ->
                val data = (adapter as RcvServiceAdapter).getItem(position)
                onServiceClick(data)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gj_res_module_mine_fragment_new_lay
    }

    /**
     * Runs the base-class handling first, then stops if the context is destroyed or the user
     * object is null. Otherwise it binds user info, rebuilds the service list, loads the avatar,
     * posts the red-point event and updates the badges.
     */
    override fun onUserInfoDataBeanUpdate(userInfoDataBean: UserInfoResponse.DataBean) {
        super.onUserInfoDataBeanUpdate(userInfoDataBean)

        // Guards every binding and requireContext call below from running after the host is gone.
        if (ActivityUtils.isDestroyed(context)) return

        if (userInfoDataBean.user == null) {
            Logger.w(TAG, "onUserInfoDataBeanUpdate user is null")
            return
        }
        //刷新用户信息
        binding.setUserInfo(userInfoDataBean)
        //刷新服务列表数据
        mRcvServiceAdapter.setNewData(constructDataByUserInfo(userInfoDataBean))

        ImageLoader.loadAvatar(requireContext(),userInfoDataBean.user.getAvatarUrl(),binding.ivAvatar)

        //装扮或活动角标显示控制
        if (userInfoDataBean.getDressMark() == 1 || userInfoDataBean.getActRed() == 1) {
            // Either flag equal to 1 is enough. For example, dressMark 0 with actRed 1 still posts
            // the visible event, and any other combination posts the gone event.
            EventBusUtils.post(MineRedPointBean("MINE_POINT_VISIBLE"))
        } else {
            EventBusUtils.post(MineRedPointBean("MINE_POINT_GONE"))
        }
        //魅力值
        val rmbV3 = userInfoDataBean.charmLevelV3
        // When charmLevelV3 is null, the charm layout keeps whatever visibility it already had.
        if (rmbV3 != null) {
            // Example: charmSubInParentId 3 shows the icon for charmId, the text "3" and a 4f
            // stroke in the colour ResourceHelper gives for that charmId. A value of 0 or less
            // hides the layout.
            if (rmbV3.charmSubInParentId > 0) {
                binding.includeCharmLevel.ivCharmLevel.setImageResource(
                    ResourceHelper.getCharmIcon(rmbV3.charmId)
                )
                binding.includeCharmLevel.tvCharmLevel.text = rmbV3.charmSubInParentId.toString()
                // Color.parseColor throws IllegalArgumentException if the colour string is not
                // parseable.
                binding.includeCharmLevel.tvCharmLevel.setStroke(
                    4f,
                    Color.parseColor(ResourceHelper.getCharmLevelColor(rmbV3.charmId))
                )
                binding.includeCharmLevel.layoutCharmLevel.visibility = View.VISIBLE
            } else {
                binding.includeCharmLevel.layoutCharmLevel.visibility = View.GONE
            }
        }

        //用户等级
        val rmbV31 = userInfoDataBean.userLevelV3
        if (rmbV31 != null) {
            // There is no else branch here: a level id of 0 or less leaves clUserLevel in its
            // previous visibility. The text shows the sub-level, not the level id.
            if (rmbV31.getUserLevelId() > 0) {
                binding.clUserLevel.visibility = View.VISIBLE
                binding.ivUserLevel.setImageResource(
                    ResourceHelper.getUserLevelIcon(rmbV31.getUserLevelId())
                )
                binding.tvUserLevel.text = rmbV31.getSubUserLevelId().toString()
            }
        }

        //性别+年龄显示
        val genderSex = userInfoDataBean.user.getGender()
        // Only "0" and "1" change the icon, background and text colour; any other value keeps the
        // previous styling. The age text below is set in every case.
        if ("0" == genderSex) {
            binding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_user_female,
                0,
                0,
                0
            )
            binding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_66ff7bb0_4dff5293_angle)
            binding.tvGenderAge.setTextColor(Color.parseColor("#ffffff"))
        } else if ("1" == genderSex) {
            binding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_user_male,
                0,
                0,
                0
            )
            binding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_662cf2d9_4da3fff3_angle)
            binding.tvGenderAge.setTextColor(Color.parseColor("#ffffff"))
        }
        binding.tvGenderAge.text = "${userInfoDataBean.user.getAge()}"
    }

    /**
     * Adds top padding to the content, attaches the service adapter, and sends every header click
     * to onViewClicked. It masks balances before any value is shown.
     */
    override fun initView() {
        super.initView()
        ViewPaddingUtils.top(binding.flMineContent)

        // 服务列表
        binding.rcvService.setAdapter(mRcvServiceAdapter)
        mRcvServiceAdapter.bindToRecyclerView(binding.rcvService)

        binding.llPersonnalinfo.setOnClickListener { v: View -> onViewClicked(v)}
        binding.ivToggleWallet.setOnClickListener { v: View -> onViewClicked(v) }
        binding.ivToggleWallet.setOnClickListener { v: View -> onViewClicked(v) }
        binding.tvMyWallet.setOnClickListener { v: View -> onViewClicked(v) }
        binding.ivUserCopyid.setOnClickListener { v: View -> onViewClicked(v) }
        binding.flMineContent.setOnClickListener { v: View -> onViewClicked(v) }
        //等级
        binding.clUserLevel.setOnClickListener { v: View -> onViewClicked(v) }
        binding.tvRecharge.setOnClickListener { v: View -> onViewClicked(v) }
        //默认隐藏金额
        toggleWalletValue(false)
    }

    /**
     * Writes the tag before drawing, so later reads see the new state. When open, each balance
     * from IPayModule is divided by 100.0 before formatting; for example, 12345 becomes 123.45.
     * Both open and masked text are padded with one space on each side.
     */
    private fun toggleWalletValue(open: Boolean) {
        binding.ivToggleWallet.setTag(R.id.iv_toggle_wallet, open)
        if (open) {
            binding.ivToggleWallet.setImageResource(R.mipmap.ic_eye_open_wallet)
            binding.tvGuguBalance.setText(" " + BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).getGuGuBalance() / 100.0) + " ")
            binding.tvRevenueBalance.setText(" " + BalanceFormatter.format(ServiceCenter.getService(IPayModule::class.java).getRevenueBalance() / 100.0) + " ")
        } else {
            binding.ivToggleWallet.setImageResource(R.mipmap.ic_eye_close_wallet)
            binding.tvGuguBalance.setText(" **** ")
            binding.tvRevenueBalance.setText(" **** ")
        }
    }

    //刷新钱包客官币余额和流水信息
    private fun requestExchangeInfo() {
        // The response object is never read. On success, the balances are redrawn from IPayModule
        // using the current tag, so an open wallet shows fresh values. A missing or non-Boolean
        // tag falls back to masked. Errors and failures leave the shown values unchanged.
        ServiceCenter.getService(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse> {
            override fun onSuccess(data: GuGuBalanceResponse) {
                //刷新一下之前展示的金额
                val toggle = binding.ivToggleWallet.getTag(R.id.iv_toggle_wallet)
                if (toggle is Boolean) {
                    toggleWalletValue(toggle)
                } else {
                    toggleWalletValue(false)
                }
            }

            override fun onError(msg: String?) {

            }

            override fun onFailed(code: Int, msg: String?) {

            }
        })
    }

    /**
     * Refreshes user info and balances each time the tab becomes visible to the user.
     */
    override fun onVisibleToUser() {
        super.onVisibleToUser()
        mViewModel.queryUserInfo()
        requestExchangeInfo();

    }

    /**
     * Always returns six items in this order. Only the dress item depends on the data, and its
     * flag is true exactly when dressMark equals 1.
     */
    private fun constructDataByUserInfo(dataBean: UserInfoResponse.DataBean): List<ServiceItemBean> {
        val list: MutableList<ServiceItemBean> = mutableListOf()
        list.add(ServiceItemBean("我的房间", R.mipmap.ic_my_function_room))
        list.add(
            ServiceItemBean(
                "我的装扮",
                R.mipmap.ic_my_function_dresscenter,
                dataBean.getDressMark() == 1
            )
        )
        list.add(ServiceItemBean("财富等级", R.mipmap.ic_my_function_wealth))
        list.add(ServiceItemBean("订阅浏览", R.mipmap.ic_my_function_history))
        list.add(ServiceItemBean("反馈帮助", R.mipmap.ic_my_function_feedback))
        list.add(ServiceItemBean("设置", R.mipmap.ic_my_function_setting))
        return list
    }

    /**
     * ClickThrottle drops rapid repeat clicks before dispatching on the view id. flMineContent has
     * a listener but no branch here, so its clicks do nothing.
     */
    private fun onViewClicked(view: View) {
        if (ClickThrottle.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.ll_personnalinfo -> {
                EventReportBuilder.newInstance().sendEvent("mine/personCenter")
                val params: MutableMap<String, Any> = mutableMapOf()
                params["userId"] = ServiceCenter.getService(IUserModule::class.java).getUserId()
                Router.navigate("/module_mine/MineCenterActivity", params)
            }
            R.id.iv_user_copyid -> {
                // Copies the displayed id text only when it is non-empty, and confirms with a
                // toast.
                if (!TextUtils.isEmpty(binding.tvUserId.getText().toString())) {
                    StringHelper.copyToClipboard(requireContext(), binding.tvUserId.getText().toString())
                    ToastUtils.showShort("复制成功")
                }
            }
            R.id.cl_user_level -> {
                val params: MutableMap<String, Any?> = mutableMapOf()
                val mineNumber = ServiceCenter.getService(IUserModule::class.java).getUserId()
                // Opens the rich-detail page for the current user id; callborad_native is set to
                // false here, unlike the customer-service entry.
                params["callborad_webUrl"] =
                    ActivityUrls.getRichDetailUrl(mineNumber, true)
                params["callborad_native"] = false
                Router.navigate("/common/CallboradWebViewActivity", params)
            }
            R.id.tv_my_wallet, R.id.iv_toggle_wallet -> {
                // Both wallet views flip the stored state. A missing or non-Boolean tag resets the
                // state to masked instead of toggling.
                val toggle = binding.ivToggleWallet.getTag(R.id.iv_toggle_wallet)
                if (toggle is Boolean) {
                    toggleWalletValue(!toggle)
                } else {
                    toggleWalletValue(false)
                }
            }
            R.id.tv_recharge -> { //我的钱包充值
                Router.navigate("/pay/rechargeCenter")
            }
        }
    }

    /**
     * 我的页面功能列表点击事件处理
     *
     * @param itemBean 功能项对象
     */
    private fun onServiceClick(itemBean: ServiceItemBean?) {
        // Items are matched by icon resource, not by title. If an icon in constructDataByUserInfo
        // changes, the matching branch here must change with it, or the click does nothing.
        if (itemBean == null)
            return
        val itemIconRes = itemBean.iconRes
        if (itemIconRes == R.mipmap.ic_my_function_room) {
            EventReportBuilder.newInstance().sendEvent("mine/myRoom")
            toSelfRoom()
        } else if (itemIconRes == R.mipmap.ic_my_function_activity) {
            EventReportBuilder.newInstance().sendEvent("mine/actCenter")
            CallboradWebViewActivity.startActivity(
                requireContext(),
                ActivityUrls.getActCenterUrl()
            )
        } else if (itemIconRes == R.mipmap.ic_my_function_setting) {
            Router.navigate("/main/SettingActivity")
        } else if (itemIconRes == R.mipmap.ic_my_function_feedback) {
            Router.navigate("/minecenter/FeedbackActivity")
        } else if (itemIconRes == R.mipmap.ic_my_function_history) {
            EventReportBuilder.newInstance().sendEvent("click_my_page_collect")
            Router.navigate("/module_home/HomeCollectActivity")
        } else if (itemIconRes == R.mipmap.ic_my_function_customer) {
            val params: MutableMap<String, Any?> = mutableMapOf()
            // Unlike the level page, this uses getUserNumber rather than getUserId, and sets
            // callborad_native to true.
            val mineNumber = ServiceCenter.getService(IUserModule::class.java).getUserNumber()
            params["callborad_webUrl"] =
                ActivityUrls.getKefuUrl(mineNumber, true)
            params["callborad_native"] = true
            Router.navigate("/common/CallboradWebViewActivity", params)
            // The crash-log upload with the user id is scheduled on the io scheduler after opening the
            // customer-service page.
            Schedulers.io()
                .scheduleDirect(Runnable { trackUserId() })
        } else if (itemIconRes == R.mipmap.ic_my_function_dresscenter) {
            // 装扮中心
            UmengEventReporter.reportSimpleEvent("click_decoration_mine")
            //跳转装扮中心页
            Router.navigate("/minecenter/DressCenterActivity")
        } else if (itemIconRes == R.mipmap.ic_my_function_wealth) {
            ToastUtils.showShort("财富等级暂未实现")
        }
    }

}
