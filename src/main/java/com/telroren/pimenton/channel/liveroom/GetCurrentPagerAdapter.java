/*
 * Extends FragmentStatePagerAdapter to remember which page fragment is currently primary. Callers
 * can reach the visible page, and subclasses can react when it changes.
 */
package com.telroren.pimenton.channel.liveroom;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 获取当前Fragment
 *
 */
public abstract class GetCurrentPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment currentFragment;
    /**
     * -1 means no page has been made primary yet, so the first setPrimaryItem call always counts
     * as a change.
     */
    private int currentPosition = -1;

    public GetCurrentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public int getCurrentPosition(){
        return currentPosition;
    }
    
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls setPrimaryItem repeatedly for the same page, so this check limits
        // onPageChanged to real switches.
        if (position != currentPosition) {
            currentFragment = (Fragment) object;
            currentPosition = position;
            onPageChanged();
        }
    }

    /**
     * Empty hook for subclasses, run after currentFragment and currentPosition already hold the
     * new page.
     */
    public void onPageChanged() {
    }
}
