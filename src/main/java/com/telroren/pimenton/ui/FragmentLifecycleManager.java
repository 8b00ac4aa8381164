/*
 * Pairs each lifecycle callback with open or close for one span number. Both compare that number
 * with mMessageLifeCycle and flip mRegistered, so a fragment is registered at most once at a time
 * and unregistered only if it was registered.
 */
package com.telroren.pimenton.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;

/**
 * Follows the lifecycle of a fragment and keeps it registered on the event bus for one span of
 * that lifecycle, the message life cycle: the fragment is registered when the span opens and
 * unregistered when it closes. The spans, by value:
 * 1 onCreate..onDestroy, 2 onViewCreated..onDestroyView, 3 onStart..onStop, 4 onResume..onPause,
 * 5 onVisibleToUser..onInVisibleToUser; any other value registers nothing.
 * Only a fragment that declares a subscriber method is registered (see EventBusUtils).
 */
public class FragmentLifecycleManager {

    private static final String TAG = "FragmentLifecycleManager";

    private static final int MESSAGE_ON_CREATE = 1;
    private static final int MESSAGE_ON_VIEW_CREATED = 2;
    private static final int MESSAGE_ON_START = 3;
    private static final int MESSAGE_ON_RESUME = 4;
    private static final int MESSAGE_ON_VISIBLE = 5;

    private final Fragment mFragment;

    /**
     * 0 by default, which matches no span, so nothing is registered until setMessageLifeCycle is
     * called.
     */
    private int mMessageLifeCycle;

    /**
     * True while an EventBusUtils.register call has not yet been undone, so repeated opens or
     * closes make no second call.
     */
    private boolean mRegistered;

    public FragmentLifecycleManager(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * The span during which the fragment receives bus messages; set before onCreate.
     */
    public void setMessageLifeCycle(int messageLifeCycle) {
        // If the span changes while the fragment is registered, it stays registered until
        // onDestroy, since close only matches the current span.
        mMessageLifeCycle = messageLifeCycle;
    }

    private void open(int span) {
        // For example, with span 4, onResume registers, a second onResume is ignored, onPause
        // unregisters, and the next onResume registers again.
        if (span == mMessageLifeCycle && !mRegistered) {
            mRegistered = true;
            Logger.info(TAG, "register " + mFragment);
            EventBusUtils.register(mFragment);
        }
    }

    private void close(int span) {
        if (span == mMessageLifeCycle && mRegistered) {
            mRegistered = false;
            Logger.info(TAG, "unregister " + mFragment);
            EventBusUtils.unregister(mFragment);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        open(MESSAGE_ON_CREATE);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        open(MESSAGE_ON_VIEW_CREATED);
    }

    public void onStart() {
        open(MESSAGE_ON_START);
    }

    public void onResume() {
        open(MESSAGE_ON_RESUME);
    }

    public void onVisibleToUser() {
        open(MESSAGE_ON_VISIBLE);
    }

    public void onInVisibleToUser() {
        close(MESSAGE_ON_VISIBLE);
    }

    public void onPause() {
        close(MESSAGE_ON_RESUME);
    }

    public void onStop() {
        close(MESSAGE_ON_START);
    }

    public void onDestroyView() {
        close(MESSAGE_ON_VIEW_CREATED);
    }

    /**
     * A fragment that is destroyed while still registered (its span never closed) is
     * unregistered here as well.
     */
    public void onDestroy() {
        // Unlike close, this ignores the span, so span 1, which has no close of its own, and any
        // span whose close never ran both end here.
        if (mRegistered) {
            mRegistered = false;
            EventBusUtils.unregister(mFragment);
        }
    }

    /**
     * Results are handled by the fragment itself; they change nothing here, the call only keeps
     * the manager told of every event the fragment receives.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode);
    }
}
