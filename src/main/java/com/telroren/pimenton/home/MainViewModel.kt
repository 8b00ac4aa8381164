package com.telroren.pimenton.home

import com.telroren.pimenton.mvvm.mvvm.AbsViewModel

/**
 * The home page's view model. It is kept per activity (ViewModelProvider(activity)), so the home
 * page, its main fragment and the home pop tasks share one instance; work it starts ends when the
 * home page is finished.
 */
class MainViewModel : AbsViewModel()
