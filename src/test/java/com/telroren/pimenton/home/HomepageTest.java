/*
 * Checks tab switching on the home page: after sign-in it opens the home tab, finds the tab pages
 * in the child manager of the fragment tagged Homepage.TAG, then taps the message tab and the mine
 * tab in turn, checking which page shows after each tap.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.home.tab.home.RecommendFragment;
import com.telroren.pimenton.home.tab.mine.MineFragment;
import com.telroren.pimenton.im.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page opens by its route on the home tab; a tap on a bottom tab shows that tab's page
 * and hides the one shown before.
 */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest extends WithBackend {

    @Test
    public void theBottomTabsSwitchThePages() {
        HomePages.signIn(backend);
        Homepage page = HomePages.open(Constants.HOME_TAB);
        // All tab lookups go through this one child manager, so the same home fragment instance is
        // checked again after the later taps.
        FragmentManager tabs = page.getSupportFragmentManager().findFragmentByTag(Homepage.TAG).getChildFragmentManager();
        Fragment home = tabs.findFragmentByTag(Constants.HOME_FRAGMENT_TAG);
        assertTrue(home instanceof RecommendFragment);
        assertTrue(home.isVisible());

        page.findViewById(R.id.tv_tab_message).performClick();
        // Idle so the fragment transaction started by the click runs before the visibility checks
        // read the result.
        StartHelper.idle();
        assertTrue(tabs.findFragmentByTag(Constants.MESSAGE_FRAGMENT_TAG) instanceof MessageFragment);
        assertTrue(tabs.findFragmentByTag(Constants.MESSAGE_FRAGMENT_TAG).isVisible());
        assertFalse(home.isVisible());
        assertTrue(page.findViewById(R.id.tv_tab_message).isSelected());

        page.findViewById(R.id.tv_tab_mine).performClick();
        StartHelper.idle();
        assertTrue(tabs.findFragmentByTag(Constants.MINE_FRAGMENT_TAG) instanceof MineFragment);
        assertFalse(tabs.findFragmentByTag(Constants.MESSAGE_FRAGMENT_TAG).isVisible());
    }
}
