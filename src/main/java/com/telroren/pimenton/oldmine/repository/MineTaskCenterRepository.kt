/*
 * Exposes the check-in, task-center and room-task endpoints as suspend calls, so callers must run
 * them in a coroutine. Every method uses the shared ApiHolder.instance and holds no state of its
 * own, so the calls need no order. The two award methods are the only ones that take input.
 */
package com.telroren.pimenton.oldmine.repository

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.homeBean.CheckInBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.mine.MinTaskAward
import com.telroren.pimenton.oldbean.mine.MineTaskRoomDetails
import com.telroren.pimenton.oldlib.bean.response.MissionCenterBean

/**
 * Each call runs its API request through BaseRepository.execute and returns its nullable result,
 * so callers must handle null.
 */
class MineTaskCenterRepository : BaseRepository() {

    suspend fun checkIn(): CheckInBean.DataBean? = execute {
        ApiHolder.instance.checkIn()
    }

    suspend fun checkSignList(): DiscoverInitBean.DataBean? = execute {
        ApiHolder.instance.checkSignList()
    }

    suspend fun getUserTaskData(): MissionCenterBean? = execute {
        ApiHolder.instance.getUserTaskData()
    }

    suspend fun getRoomUserTaskData(): MissionCenterBean? = execute {
        ApiHolder.instance.getRoomUserTaskData()
    }

    suspend fun taskGetAward(taskConfigId: String): MinTaskAward? = execute {
        // The id is sent as a one-entry map under the key "taskConfigId", and no check is made on
        // it here.
        val map = mapOf("taskConfigId" to taskConfigId)
        ApiHolder.instance.taskGetAward(map)
    }

    /**
     * Sends the same body as taskGetAward to a different endpoint and expects a PropsRewardBean
     * instead.
     */
    suspend fun taskGetAwardNew(taskConfigId: String): CheckInBean.PropsRewardBean? = execute {
        val map = mapOf("taskConfigId" to taskConfigId)
        ApiHolder.instance.taskGetAwardNew(map)
    }


    suspend fun taskRoomQuery(): MineTaskRoomDetails? = execute {
        ApiHolder.instance.taskRoomQuery()
    }

}
