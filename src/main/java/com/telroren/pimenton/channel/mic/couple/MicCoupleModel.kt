/*
 * Keeps a mic room's couple-round template in LiveData and sends couple-round actions to the
 * repository, each keyed by the room id from ILiveModuleService. getMarryInfo loads the template
 * and posts it. The getters read the last posted value and fall back to defaults until that load
 * has delivered. Actions run in viewModelScope and react only to the response code: some show a
 * toast on -1000, others call a success callback on 200. changeMvpStatus builds its request from
 * the cached template and writes the result back into it.
 */
package com.telroren.pimenton.channel.mic.couple

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel
import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.protocol.idl.room.marry.CoupleUser
import com.telroren.pimenton.protocol.idl.room.marry.MarryInfo
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import com.telroren.pimenton.protocol.idl.room.marry.MicUserMarryInfo
import kotlinx.coroutines.launch

class MicCoupleModel : AbsMicViewModel() {

    /**
     * Null until getMarryInfo posts a value. postValue delivers it later on the main thread, so
     * getters called right after the load still see the old value.
     */
    var marryTemplateInfo = MutableLiveData<MarryTemplateInfo>()

    fun getMarryInfo() {
        viewModelScope.launch {
            val info = repository.getMarryInfo(ServiceCenter.getService(ILiveModuleService::class.java).roomId)
            // A null result posts nothing, which keeps the previous template.
            info?.let {
                marryTemplateInfo.postValue(it)
            }
        }
    }

    fun getMarryOpenStatus(): Boolean = marryTemplateInfo.value?.marryInfo?.open ?: false

    /**
     * With no template loaded this reports status 1.
     */
    fun getMarryGameStatus(): Int = marryTemplateInfo.value?.marryInfo?.status ?: 1

    fun getCoupleTemplateBg(): String = marryTemplateInfo.value?.marryInfo?.roomBgImg ?: ""

    fun getTemplateMarryInfo(): MarryInfo = marryTemplateInfo.value?.marryInfo ?: MarryInfo()

    /**
     * 开启情缘
     */
    fun openMarry() {
        val mParams: MutableMap<String, Any> = HashMap()
        mParams["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val marryDataResp = repository.openMarry(mParams)
            // Only code -1000 shows a toast. Any other failure code passes silently.
            if (marryDataResp.second.code == -1000) {
                "开启失败".showToast()
            }
        }
    }

    /**
     * 选情人
     */
    fun selectTargetCp(uid: String, cancel: Boolean, success: () -> Unit) {
        val mParams: MutableMap<String, Any> = HashMap()
        mParams["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        mParams["uid"] = uid
        mParams["cancel"] = cancel
        viewModelScope.launch {
            // The callback runs only on code 200, inside viewModelScope. It is dropped if the
            // model is cleared first.
            if (repository.selectTargetCp(mParams).second.code == 200) {
                success()
            }
        }
    }

    /**
     * 显示CP
     */
    fun showHeartCp(coupleId: String, success: () -> Unit) {
        val mParams: MutableMap<String, Any?> = HashMap()
        mParams["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        mParams["coupleId"] = coupleId
        viewModelScope.launch {
            if (repository.showHeartCp(mParams).second.code == 200) {
                success()
            }
        }
    }

    /**
     * 切换情缘环节状态
     */
    fun changeMarryStatus() {
        val mParams: MutableMap<String, Any> = HashMap()
        mParams["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val data = repository.changeMarryStatus(mParams)
            if (data.second.code == -1000) {
                "切换失败".showToast()
            }
        }
    }

    /**
     * 切换MVP环节开关
     */
    fun changeMvpStatus() {
        val mParams: MutableMap<String, Any> = HashMap()
        mParams["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // The requested value is the opposite of the cached flag, so a cached true sends
        // openMvp=false.
        val isOpen = !getTemplateMarryInfo().openMvp
        mParams["openMvp"] = isOpen
        viewModelScope.launch {
            if (repository.changeMvpStatus(mParams).second.code == 200) {
                // Changes the cached MarryInfo in place without posting, so observers of
                // marryTemplateInfo are not notified.
                getTemplateMarryInfo().openMvp = isOpen
            }
        }
    }

    fun getMvpUser(): CoupleUser = marryTemplateInfo.value?.marryInfo?.mvpUser ?: CoupleUser()

    /**
     * 根据uid查询情缘信息
     */
    fun findMarryInfoByUid(uid: String?): MicUserMarryInfo? {
        // TextUtils.equals treats two nulls as equal, so a null uid matches an entry whose uid is
        // null. Returns the first match, or null.
        return marryTemplateInfo.value?.marryInfo?.micUserMarryInfos?.find { TextUtils.equals(it.uid, uid) }
    }
}
