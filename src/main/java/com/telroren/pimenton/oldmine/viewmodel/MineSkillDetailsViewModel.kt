/*
 * Holds a user's skill detail and follow state: skillInfo fetches the detail, keeps it in
 * skillBean and publishes it with its attention flag, while putFollow sets isFollowing to true
 * after a non-null follow response.
 */
package com.telroren.pimenton.oldmine.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.mine.SkillDetailBean
import com.telroren.pimenton.oldmine.repository.MineCenterRepository
import kotlinx.coroutines.launch

/**
 *    Desc   : 我的技能详情
 */
class MineSkillDetailsViewModel : BaseViewModel() {

    val repository: MineCenterRepository = MineCenterRepository()
    val skillInfoRes: MutableLiveData<SkillDetailBean> = MutableLiveData()
    val isFollowing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty bean and is replaced only when skillInfo gets a non-null result, so
     * earlier readers see defaults.
     */
    var skillBean = SkillDetailBean()


    fun putFollow(userId: Long) {
        viewModelScope.launch {
            // A null response skips both the toast and the state change, leaving isFollowing
            // unchanged.
            repository.putFollow(userId)?.let {
                "关注成功".showToast()
                isFollowing.postValue(true)
            }
        }
    }

    //获取技能信息
    fun skillInfo(skillId: Long, userId: Long) {
        scope().launch {
            val map = arrayMapOf(
                "skillId" to skillId,
                "userId" to userId
            )
            val result = repository.skillInfo(map)
            if (result != null) {
                skillBean = result
                skillInfoRes.postValue(result)
                isFollowing.postValue(result.whetherAttention)
            }

        }
    }

}
