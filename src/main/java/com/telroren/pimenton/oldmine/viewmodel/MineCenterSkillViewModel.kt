/*
 * Loads a user's skills via the repository into skillList, then marks one entry as selected by
 * changing the published beans in place.
 */
package com.telroren.pimenton.oldmine.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.mine.MineCenterSkillBean
import com.telroren.pimenton.oldmine.repository.MineCenterRepository
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class MineCenterSkillViewModel : BaseViewModel() {
    val repository = MineCenterRepository()
    val skillList = MutableLiveData<List<MineCenterSkillBean>>()

    fun appRoveSkills(userId: Long) {
        scope().launch {
            val map = arrayMapOf(
                "userId" to userId
            )
            val result = repository.appRoveSkills(map)
            skillList.postValue(result)
        }
    }

    fun filterAudio(position: Int) {
        val list = skillList.value ?: arrayListOf()
        // Flags change without posting, so observers aren't notified; e.g. position 1 of three
        // gives false, true, false, and an out-of-range position clears all.
        for (i in list.indices) {
            list[i].isSelected = i == position
        }
    }
}
