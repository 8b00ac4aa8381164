package com.telroren.pimenton.main.mvvm.repository

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.mvvm.mvvm.BaseRepository

class NewGiftPackRepository : BaseRepository() {
    /**
     * Returns whatever execute yields for getNewGiftPack; the result is nullable.
     */
    suspend fun getNewGift(): Boolean? {
        return execute {
            ApiHolder.instance.getNewGiftPack()
        }
    }
}
