/*
 * Base for the mine-tab fragments. It shares one MineCenterModel with the host activity, watches
 * its user info, shows the blacklist dialog when flagged, and routes the room button by room type.
 * createViewModel must run before initData, because mViewModel is lateinit. initData subscribes
 * before asking the model to post the current info, so that value reaches
 * onUserInfoDataBeanUpdate.
 */
package com.telroren.pimenton.home.tab.mine

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity
import com.telroren.pimenton.protocol.bean.UserInfoResponse.DataBean
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.Logger

abstract class AbsMineFragment<T : ViewDataBinding> : BaseFragment<T>() {

    protected val TAG = "AbsMineFragment"

    protected lateinit var mViewModel: MineCenterModel

    override fun createViewModel(): ViewModel? {
        // Scoping to the activity gives every fragment of that activity the same model and
        // LiveData.
        mViewModel = ViewModelProvider(requireActivity()).get(
            MineCenterModel::class.java
        )
        return mViewModel
    }

    override fun initData() {
        // With the fragment as owner, updates stop once it is destroyed. Null posts are dropped,
        // so the hook only sees non-null beans.
        mViewModel.userInfoDataBean.observe(this) { userInfoDataBean: DataBean? ->
            userInfoDataBean?.let(
                this::onUserInfoDataBeanUpdate
            )
        }
        mViewModel.getUserInfo()
    }

    open fun onUserInfoDataBeanUpdate(userInfoDataBean: DataBean) {
        val user = userInfoDataBean.user
        // Without a user there is no flag to check, so the method logs and returns.
        if (user == null) {
            Logger.info(TAG, "initUserInfo user is null")
            return
        }

        // 被系统拉入黑名单
        if (user.sysBlacklistMark == 1) {
            Logger.info(TAG, "user is sys black")
            // This runs on every update that carries the flag, not only the first.
            DialogUtils.showBlacklistDialog(getHostContext())
        }
    }

    open fun toSelfRoom() {
        UmengEventReporter.reportEventLegacy(
            requireContext(),
            "click_my_page_myroom"
        )

        // The type is read again in each branch. 0 opens the apply page, 1 and 2 open different
        // room screens, and any other value does nothing beyond the click report.
        if (ServiceCenter.getService(IUserModule::class.java).getRoomRealType() == 0) {
            UmengEventReporter.reportEventLegacy(
                requireContext(),
                "click_apply_chatroom"
            )
            // The result comes back with request code 1001.
            startActivityForResult(
                CallboradWebViewActivity.creatIntent(
                    requireContext(),
                    mViewModel.getVerifyUrl(),
                    true, true
                ), 1001
            )
        } else if (1 == ServiceCenter.getService(IUserModule::class.java).getRoomRealType()) {
            Router.navigate("/voice/VoiceMineRoomActivity")
        } else if (2 == ServiceCenter.getService(IUserModule::class.java).getRoomRealType()) {
            Router.navigate("/voice/BGVoiceRoomManageActivity")
        }
    }

    override fun initView() {}
}
