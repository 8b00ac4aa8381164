/*
 * Keeps the current user's info as LiveData and builds the apply-chat-room URL. getUserInfo posts
 * the user module's current info at once, while queryUserInfo fetches it through an Rx
 * subscription. Both post to the same userInfoDataBean from any thread.
 */
package com.telroren.pimenton.home.tab.mine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.protocol.bean.UserInfoResponse.DataBean
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.config.ActivityUrls

open class MineCenterModel : AbsViewModel() {

    var userInfoDataBean = MutableLiveData<DataBean?>()

    fun getUserInfo() {
        userInfoDataBean.postValue(
            ServiceCenter.getService(
                IUserModule::class.java
            ).getUserInfo()
        )
    }


    fun getVerifyUrl(): String {
        val token = ServiceCenter.getService(IUserModule::class.java).getToken()
        // bePhone is 1 when the user has a phone number, otherwise 0.
        val i = if (!StringUtils.isEmpty(
                ServiceCenter.getService(IUserModule::class.java).getUserPhone()
            )
        ) 1 else 0
        // With token abc and a phone on file, this yields the base URL plus
        // ?token=abc&bePhone=1&from=2.
        return ActivityUrls.getApplyChatRoomUrl() + "?token=" + token + "&bePhone=" + i + "&from=2"
    }

    fun queryUserInfo() {
        // The base model keeps this disposable. On error, the last posted value stays as it was.
        addDisposable(
            ServiceCenter.getService(
                IUserModule::class.java
            ).queryUserInfo(object : AbsRxSubscriber<DataBean>() {
                    override fun onNext(info: DataBean) {
                        userInfoDataBean.postValue(info)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                })
        )
    }

    companion object {
        const val TAG = "MineCenterModel"
    }

}
