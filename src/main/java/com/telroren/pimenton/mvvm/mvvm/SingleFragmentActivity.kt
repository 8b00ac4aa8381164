/*
 * Fills in the base activity's generic types with BaseViewModel and BaseFragment, and turns the
 * page name into the fragment tag.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.ViewModelProvider

/**
 * A page that holds one fragment. The subclass reads its intent in parseIntent(), creates the
 * fragment in createFragment() and names the page in getPageName(); the name is also the tag the
 * fragment is kept under.
 */
abstract class SingleFragmentActivity :
    BaseFragmentActivity<BaseViewModel, com.telroren.pimenton.ui.BaseFragment>() {

    abstract fun getPageName(): String

    /**
     * getPageName() has to return the same value on every call, or a recreated page would not find
     * its fragment under the old tag.
     */
    override val fragmentTag: String
        get() = getPageName()

    /**
     * ViewModelProvider returns the same BaseViewModel for this activity across configuration
     * changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(BaseViewModel::class.java)
}
