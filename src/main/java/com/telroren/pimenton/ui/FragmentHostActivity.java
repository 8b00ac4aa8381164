/*
 * Hosts one fragment in a SingleFragmentActivity. parseIntent reads the route path, then
 * createFragment resolves that path with ARouter into the fragment the base class shows.
 * fragmentPath is set only in parseIntent, so createFragment relies on it having run first.
 */
package com.telroren.pimenton.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.wtp.log.Logger;

/**
 * Shows the page of a fragment route: the route path comes in the extra key_fragment_class; the
 * other extras stay on the intent for the fragment to read.
 */
@Route(path = RouterPaths.UiPaths.singleFragmentActivityPath)
public class FragmentHostActivity extends SingleFragmentActivity {

    private static final String TAG = "FragmentHostActivity";
    /**
     * Null if the extra is missing.
     */
    private String fragmentPath;

    @Override
    protected void parseIntent() {
        fragmentPath = getIntent().getStringExtra(RouterPaths.UiPaths.UiKeys.fragmentClassKey);
    }

    @Override
    public BaseFragment createFragment() {
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(fragmentPath).navigation();
        // A null result is logged and still returned to the base class.
        if (fragment == null) {
            Logger.error(TAG, "createFragment no fragment for " + fragmentPath);
        }
        return fragment;
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
