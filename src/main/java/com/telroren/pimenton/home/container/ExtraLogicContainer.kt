/*
 * Container that has no view of its own (id 0) and shares the activity's MainViewModel with the
 * page. Each onLoad registers the pretty id number listener.
 */
package com.telroren.pimenton.home.container

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.CallboardLauncher
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.ui.container.BaseContainer

/**
 * The home page's logic without a view of its own: once the home page is up, a tap on a user's
 * pretty id number opens the pretty-number page (CallboardLauncher).
 */
class ExtraLogicContainer(root: View, lifecycleOwner: LifecycleOwner) : BaseContainer<MainViewModel, ViewDataBinding>(root, lifecycleOwner) {

    override fun getContainerId(): Int {
        return 0
    }

    override fun createModel(context: Context?): MainViewModel {
        // Scoped to the activity, so this is the same instance the home page and its fragment use;
        // the activity must be an AppCompatActivity or the cast throws.
        return ViewModelProvider(activity as AppCompatActivity).get(MainViewModel::class.java)
    }

    override fun onLoad() {
        // Registers on every onLoad, through CallboardLauncher's single shared instance.
        CallboardLauncher.getInstance().registerIdNumberListener()
    }
}
