/*
 * Activity base that gets the screen's presenter from initInject and offers a helper that finishes
 * the page with RESULT_OK.
 */
package com.telroren.pimenton.oldlib.base;

import android.app.Activity;
import android.os.Bundle;

import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * Base of the legacy MVP activities: creates the screen's presenter before the screen is built,
 * and shows the loading spinner for the presenters' requests.
 */
public abstract class BaseMvpActivity<P> extends BaseActivity implements BaseView {

    protected P mPresenter;
    protected Activity activity;

    /** The presenter of this screen. */
    protected abstract P initInject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        // initInject runs before super.onCreate, so the presenter exists before any layout is set;
        // initInject therefore must not rely on views.
        mPresenter = initInject();
        super.onCreate(savedInstanceState);
    }

    /**
     * On this base an error state shows nothing.
     */
    @Override
    public void showErrorView(boolean error) {
    }

    /** Ends the page with RESULT_OK, so the page that opened it for a result refreshes. */
    protected void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }
}
