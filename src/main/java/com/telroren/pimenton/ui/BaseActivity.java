/*
 * Gives every activity one lazily created loading dialog, reused across show and hide calls, and a
 * check for whether its state has been saved.
 */
package com.telroren.pimenton.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.ui.pop.LoadingDialog;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    private LoadingDialog mLoadingView;

    /**
     * True once the activity has saved its state and until it comes back to the front; a fragment
     * transaction committed then would be lost, so dialogs dismiss allowing state loss.
     */
    public boolean hasStateSaved() {
        return getSupportFragmentManager().isStateSaved();
    }

    /**
     * Shows the loading dialog over the page, created on first use.
     */
    public void showLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingDialog(this);
        }
        // Repeated calls show the same instance.
        mLoadingView.show();
    }

    public void hideLoadingView() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }
}
