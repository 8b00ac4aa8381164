/*
 * Runs a seat-based red-versus-blue PK in a voice room. It loads the PK template into
 * pkTemplateInfo. It sends clear, reset, extra-time, mic and start-check requests, most of them
 * keyed by the current room id. It also builds the result lists for the end of a match.
 * redAndBlueGrouping must run before canStartPk, enableStartPk or createWinningMember, because
 * those read the two lists it fills. Each call to redAndBlueGrouping rebuilds both lists from
 * scratch.
 */
package com.telroren.pimenton.channel.mic.pk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.base.BaseSubscriber
import com.telroren.pimenton.oldlib.bean.VoiPkResultBean
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean
import com.telroren.pimenton.oldlib.imcommon.bean.VoicePkResultResponse
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

class MicPKViewModel : AbsMicViewModel() {

    /**
     * Holds the latest template fetched by getPKProgress. getPKStatus and setPKStatus read and
     * change its status field. Until the first fetch arrives the value is null.
     */
    var pkTemplateInfo: MutableLiveData<PkProgressBean.DataBean> = MutableLiveData()

    private val mRepository: ApiRepository = ApiRepository.getInstance()

    /**
     * Filled only by redAndBlueGrouping: occupied seats at list positions 0 to 3 go red, and later
     * positions go blue.
     */
    private val redGroup = ArrayList<VoiceRoomMcInfoBean>()
    private val blueGroup = ArrayList<VoiceRoomMcInfoBean>()

    /**
     * True only when both sides have at least one member. For example, three users in seats 0 to 2
     * and nobody from seat 4 on gives false.
     */
    private fun canStartPk() = redGroup.size > 0 && blueGroup.size > 0


    //获取Pk模板相关
    fun getPKProgress() {
        val map = HashMap<String, Any?>()

        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        val observable = mRepository.getPkProgress(map)

        subscribe(observable, object : BaseSubscriber<PkProgressBean.DataBean>() {
            override fun onNext(data: PkProgressBean.DataBean) {
                // postValue lets this run off the main thread, and observers receive the bean
                // later on the main thread.
                pkTemplateInfo.postValue(data)
            }
        })
    }

    //获取Pk模板的状态 0未开始 1进行中 2结束
    fun getPKStatus() = pkTemplateInfo.value?.status ?: PK_STATUS_READY

    fun pkClear() {
        val map = HashMap<String, Any?>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId

        val observable = mRepository.pkClear(map)
        subscribe(observable, object : BaseSubscriber<String?>() {
            override fun onNext(t: String?) {
                Logger.info(TAG, "pkClear success")
            }
        })
    }

    //重置Pk模板响应
    fun pkReset(canCleanLoveNumber: Int, success: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // The caller's canCleanLoveNumber is passed through unchanged in the reset request.
        map["canCleanLoveNumber"] = canCleanLoveNumber

        val observable = mRepository.pkReset(map)
        subscribe(observable, object : BaseSubscriber<String?>() {
            override fun onNext(t: String?) {
                Logger.info(TAG, "pkReset success")
                success()
            }
        })
    }

    /**
     * Position in the input list decides the side, and skipped entries still count toward that
     * position. For example, eight seats with userId "0" at positions 1 and 5 give red 0, 2, 3 and
     * blue 4, 6, 7.
     */
    fun redAndBlueGrouping(micInfoList: List<VoiceRoomMcInfoBean>) {
        redGroup.clear()
        blueGroup.clear()
        micInfoList.forEachIndexed { index, leaveBean ->
            if (leaveBean.userId != "0") {
                if (index < 4) redGroup.add(leaveBean)
                else blueGroup.add(leaveBean)
            }
        }
    }

    fun setPKStatus(status: Int) {
        // Changes the status on the current bean in place. If no template has been fetched, the
        // call does nothing. The LiveData value is not set again, so observers are not notified.
        pkTemplateInfo.value?.status = status
    }


    fun upperOrCancelMicByMicType(
        roomId: String?,
        tid: String?,
        type: Int?,
        micType: Int?,
        success: () -> Unit
    ) {

        // All four keys are sent as given, including null values.
        val map = HashMap<String, Any?>()
        map["roomId"] = roomId
        map["tid"] = tid
        map["type"] = type
        map["micType"] = micType

        val observable = mRepository.upperOrCancelMicByMicType(map)
        subscribe(observable, object : BaseSubscriber<String?>() {
            override fun onNext(t: String?) {
                success()
            }
        })
    }

    fun addTime() {
        val map = HashMap<String, Any?>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId

        val observable = mRepository.addTime(map)
        subscribe(observable, object : BaseSubscriber<String?>() {
            override fun onNext(t: String?) {
                Logger.info(TAG, "addTime success")
            }
        })
    }

    /**
     * success defaults to an empty lambda, so callers may ignore completion.
     */
    fun clearMicList(roomId: String?, success: () -> Unit = {}) {
        val map = HashMap<String, Any?>()
        map["roomId"] = roomId

        val observable = mRepository.clearMicList(map)
        subscribe(observable, object : BaseSubscriber<String?>() {
            override fun onNext(t: String?) {
                Logger.info(TAG, "clearMicList success")
                success()
            }
        })
    }

    /**
     * 按 bestDetail 的顺序生成排名结果
     */
    fun createOutstandingWinner(pkResultResponse: VoicePkResultResponse): List<VoiPkResultBean> {
        val resultArray = ArrayList<VoiPkResultBean>()
        val bestDetail = pkResultResponse.bestDetail

        // A draw or a null bestDetail gives an empty list.
        if ("dogfall" == pkResultResponse.victoryStatus || bestDetail == null)
            return resultArray

        // index is incremented before it is stored, so ranks start at 1. The first bestDetail
        // entry gets opitRank 1 and the third gets 3.
        var index = 0
        bestDetail.forEach {
            val bean = VoiPkResultBean()
            index++
            bean.resTag = 2
            bean.opitRank = index
            bean.campName = it.userName
            bean.userId = it.userId
            bean.campIcon = it.avatarUrl
            resultArray.add(bean)
        }
        return resultArray
    }

    /**
     * Builds the winners from the local red or blue list, not from the response. Any victoryStatus
     * other than "red" or "blue" returns an empty list.
     */
    fun createWinningMember(pkResultResponse: VoicePkResultResponse): List<VoiPkResultBean> {
        val resultArray = ArrayList<VoiPkResultBean>()
        if ("dogfall" == pkResultResponse.victoryStatus) {
            return resultArray
        }
        if ("red" == pkResultResponse.victoryStatus) {
            redGroup.forEach {
                // Seats whose userId is "0" are skipped here, as in grouping.
                if (it.userId != "0"){
                    val bean = VoiPkResultBean()
                    bean.campIcon = it.iconUrl
                    bean.campName = it.userName
                    bean.userId = it.userId
                    bean.resTag = 1
                    // compMvp is true for a member whose id equals mvpUserId.
                    bean.compMvp = pkResultResponse.mvpUserId == it.userId
                    resultArray.add(bean)
                }
            }
        } else if ("blue" == pkResultResponse.victoryStatus) {
            blueGroup.forEach {
                if (it.userId != "0"){
                    val bean = VoiPkResultBean()
                    bean.campIcon = it.iconUrl
                    bean.campName = it.userName
                    bean.userId = it.userId
                    bean.resTag = 1
                    bean.compMvp = pkResultResponse.mvpUserId == it.userId
                    resultArray.add(bean)
                }
            }
        }
        return resultArray
    }

    fun enableStartPk(success: (EnableStartPkResponse) -> Unit, error: () -> Unit) {
        // The local grouping is checked first, so no request is sent while either side is empty.
        // The caller's error runs after a short toast.
        if (!canStartPk()) {
            ToastUtils.showShort(AppContextHolder.instance.getContext().resources.getString(R.string.pk_mic_enough))
            error()
            return
        }
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // The coroutine runs in viewModelScope, so if the ViewModel is cleared the check is
        // cancelled and neither callback runs.
        viewModelScope.launch {
            // A null result is treated as failure, which shows a toast and calls error() instead
            // of success.
            repository.checkEnableStartPk(roomId)?.let {
                success(it)
            } ?: let {
                ToastUtils.showShort("游戏开始失败")
                error()
            }
        }
    }

    companion object {
        private const val TAG = "MicPKViewModel"

        //PK 0未开始 1进行中 2结束
        const val PK_STATUS_READY = 0
        /**
         * These are the codes stored in the template status. getPKStatus returns PK_STATUS_READY
         * when no template is loaded.
         */
        const val PK_STATUS_START = 1
        const val PK_STATUS_END = 2
    }


}
