/*
 * Base page that keeps a reference to itself as an Activity field for subclasses.
 */
package com.telroren.pimenton.oldlib.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the older pages: the shared page base, plus the page itself as activity for the code
 * that hands it on.
 */
public class BaseActivity extends com.telroren.pimenton.ui.BaseActivity {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code run from the parent's onCreate already finds it.
        activity = this;
        super.onCreate(savedInstanceState);
    }
}
