/*
 * Tracks the fragment the ViewPager treats as primary and runs the two hooks around each change.
 * Subclasses override onPageBefore and onPageSelected, and read currentFragment.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A fragment pager adapter that knows the page shown now. When another page becomes the shown one,
 * onPageBefore runs while currentFragment is still the old page, then onPageSelected with the new.
 */
abstract class GetCurrentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var currentFragment: Fragment? = null
        private set

    /**
     * ViewPager calls setPrimaryItem again on each layout pass, so the identity check keeps the
     * hooks to actual page changes.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (`object` !== currentFragment) {
            onPageBefore()
            // as? leaves currentFragment null when the object is not a Fragment.
            currentFragment = `object` as? Fragment
            onPageSelected()
        }
    }

    open fun onPageBefore() {}

    open fun onPageSelected() {}
}
