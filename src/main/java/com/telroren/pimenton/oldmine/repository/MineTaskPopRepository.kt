/*
 * Exposes a suspend check-in call that runs ApiHolder's checkIn request through the base
 * repository's execute wrapper and returns the nullable data bean it yields.
 */
package com.telroren.pimenton.oldmine.repository

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.homeBean.CheckInBean

class MineTaskPopRepository : BaseRepository() {

    suspend fun checkIn(): CheckInBean.DataBean? {
        return execute {
            ApiHolder.instance.checkIn()
        }
    }

}
