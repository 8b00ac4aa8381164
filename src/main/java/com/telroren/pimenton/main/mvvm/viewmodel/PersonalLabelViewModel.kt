/*
 * Loads the interest labels into one LiveData and reports the save result through another, both
 * posted from coroutines started on the base view model's scope. submitLabels raises the shared
 * loading flag before it launches and lowers it before posting the result, so observers see
 * loading end first.
 */
package com.telroren.pimenton.main.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.main.mvvm.repository.MainRepository
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.mainbean.PersonalLabelBean
import kotlinx.coroutines.launch

/**
 * The labels page's data: the interest labels on offer, and whether saving the picked ones
 * succeeded. The loading dialog shows while the save runs.
 */
class PersonalLabelViewModel : BaseViewModel() {

    private val repository = MainRepository()
    private val labels = MutableLiveData<List<PersonalLabelBean>>()
    private val submitted = MutableLiveData<Boolean>()

    fun labelList(): LiveData<List<PersonalLabelBean>> = labels

    fun submitResult(): LiveData<Boolean> = submitted

    /** Loads the labels on offer; a failed request leaves the page empty. */
    fun requestLabels() {
        scope().launch {
            // Posts a copy of the list, so the LiveData never holds the repository's list object.
            repository.interestLabels()?.let { labels.postValue(ArrayList(it)) }
        }
    }

    /** Saves the picked label ids; the result is false when the request fails. */
    fun submitLabels(ids: List<Int>) {
        loadingLiveData().postValue(true)
        scope().launch {
            // Any non-null answer counts as saved; the body itself is not inspected.
            val saved = repository.saveInterestLabels(mapOf("interestIds" to ids)) != null
            loadingLiveData().postValue(false)
            submitted.postValue(saved)
        }
    }
}
