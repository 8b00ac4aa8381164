/*
 * Singleton function object that hands out a ViewModelProvider.Factory for
 * MineSkillDetailsViewModel, so callers never build the view model themselves.
 */
package com.telroren.pimenton.oldmine.view.activity

import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.mvvm.mvvm.baseFactory
import com.telroren.pimenton.oldmine.viewmodel.MineSkillDetailsViewModel

/**
 *
 *  SkillDetailsActivity
 **/
internal object MineSkillViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // baseFactory is called again on every invoke, with a lambda that creates a new
        // MineSkillDetailsViewModel.
        return baseFactory { MineSkillDetailsViewModel() }
    }
}
