package com.telroren.pimenton.oldmine.repository

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.homeBean.CheckInBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.mine.MinTaskAward
import com.telroren.pimenton.oldbean.mine.MineTaskRoomDetails
import com.telroren.pimenton.oldbean.mine.MissionCenterBean

/**
 * Each call runs its API request through BaseRepository.request and returns its nullable result,
 * so callers must handle null.
 */
class MineTaskCenterRepository : BaseRepository() {

    suspend fun checkIn(): CheckInBean.DataBean? = request {
        ApiHolder.instance.checkIn()
    }

    suspend fun checkSignList(): DiscoverInitBean.DataBean? = request {
        ApiHolder.instance.checkSignList()
    }

    suspend fun getUserTaskData(): MissionCenterBean? = request {
        ApiHolder.instance.getUserTaskData()
    }

    /**
     * Same result type as getUserTaskData, fetched from the room-scoped endpoint.
     */
    suspend fun getRoomUserTaskData(): MissionCenterBean? = request {
        ApiHolder.instance.getRoomUserTaskData()
    }

    /**
     * The id is sent as the single body field "taskConfigId"; taskGetAwardNew uses the same key
     * but returns a props reward instead of MinTaskAward.
     */
    suspend fun taskGetAward(taskConfigId: String): MinTaskAward? = request {
        val map = mapOf("taskConfigId" to taskConfigId)
        ApiHolder.instance.taskGetAward(map)
    }

    suspend fun taskGetAwardNew(taskConfigId: String): CheckInBean.PropsRewardBean? = request {
        val map = mapOf("taskConfigId" to taskConfigId)
        ApiHolder.instance.taskGetAwardNew(map)
    }


    suspend fun taskRoomQuery(): MineTaskRoomDetails? = request {
        ApiHolder.instance.taskRoomQuery()
    }

}
