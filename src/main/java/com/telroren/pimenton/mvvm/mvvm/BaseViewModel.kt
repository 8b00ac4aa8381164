package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the binding pages and fragments. A page observes loading and shows its loading
 * dialog while the value is true.
 */
open class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
}
