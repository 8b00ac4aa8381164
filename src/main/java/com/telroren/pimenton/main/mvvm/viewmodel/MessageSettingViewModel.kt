/*
 * Holds the message-setting state for one screen. loadSettings fetches the settings bean through
 * the settings service and publishes it in settingBean. Each toggle method sends a single key to
 * the repository; on a non-null response it changes that field on the cached bean and reposts the
 * same object so observers refresh. The enter-room update reports success through pickStatus
 * instead of the bean.
 */
package com.telroren.pimenton.main.mvvm.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.main.mvvm.repository.MainRepository
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean
import com.telroren.pimenton.ops.api.IUserSettingsConfigService
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessageSettingViewModel : AbsViewModel(){

    var  updateJob : Job? = null

    val repository = MainRepository()

    val pickStatus = MutableLiveData<String>()

    val settingBean = MutableLiveData<LoadSettingsBean>()


    fun loadSettings(success : () -> Unit){
        // postValue applies the value later on the main thread, so settingBean.value may not yet
        // hold t when success runs.
        val dis = ServiceCenter.getService(IUserSettingsConfigService::class.java).queryUserSettings(object : AbsRxSubscriber<LoadSettingsBean>() {
            override fun onNext(t: LoadSettingsBean) {
                settingBean.postValue(t)
                success.invoke()
            }

        })

        addDisposable(dis)
    }

    fun upDateDispatchNotify(status : Boolean){
        val map = arrayMapOf<String, Any>("orderRoomNotify" to status)
        scope().launch {
            if (repository.updateSettings(map) != null) {
                Logger.info("settingBean1"+settingBean.value)
                // If no settings were loaded, value is null, so the local change and repost are
                // skipped even though the server accepted the update.
                settingBean.value?.orderRoomNotify = status
                Logger.info("settingBean2"+settingBean.value)
                settingBean.postValue(settingBean.value)
            }
        }
    }

    fun upDateDisturbNotify(status : Boolean){
        val map = arrayMapOf<String, Any>("disturb" to status)
        scope().launch {
            if (repository.updateSettings(map) != null) {
                settingBean.value?.disturb = status
                settingBean.postValue(settingBean.value)

                //同步修改设置服务中的勿打扰状态
                ServiceCenter.getService(IUserSettingsConfigService::class.java).setDisturb(status)
            }
        }
    }

    fun upDateMessageNotify(status : Boolean){
        val map = arrayMapOf<String, Any>("notify" to status)
        scope().launch {
            if (repository.updateSettings(map) != null) {
                settingBean.value?.notify = status
                settingBean.postValue(settingBean.value)
            }
        }
    }

    fun updateAddress(msgStatus : Boolean,hidingStatus : Boolean,pickType : String){
        // Cancelling the pending job means only the latest call can post pickStatus. For example,
        // two quick taps leave only the second pickType.
        updateJob?.cancel()
       val map = arrayMapOf<String,Any>("enterRoomNotify" to msgStatus,"enterRoomStealth" to hidingStatus)
       updateJob = scope().launch {
           val value = repository.updateEnterRoomSettings(map)
           // Any code other than 200 leaves pickStatus unchanged.
           if (value.code == 200){
               pickStatus.postValue(pickType)
           }
           updateJob = null
           
       }
    }

    
}
