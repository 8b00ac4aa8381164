package com.telroren.pimenton.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telroren.wtp.log.Logger;

/**
 * Mirrors the lifecycle of one fragment: the fragment forwards each of its lifecycle callbacks
 * here, and the manager keeps (and logs) the stage the fragment has reached, visible to the user
 * being the last one. The message life cycle is the stage (one of the STAGE_ values) up to which the fragment
 * wants messages; BaseFragment sets it from getMessageLifeCycle().
 */
public class FragmentLifecycleManager {

    private static final String TAG = "FragmentLifecycleManager";

    public static final int STAGE_DESTROYED = 0;
    public static final int STAGE_CREATED = 1;
    public static final int STAGE_VIEW_CREATED = 2;
    public static final int STAGE_STARTED = 3;
    public static final int STAGE_RESUMED = 4;
    public static final int STAGE_VISIBLE = 5;

    private final Fragment fragment;

    private int stage = STAGE_DESTROYED;

    private int messageLifeCycle;

    public FragmentLifecycleManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setMessageLifeCycle(int messageLifeCycle) {
        this.messageLifeCycle = messageLifeCycle;
    }

    public void onCreate(Bundle savedInstanceState) {
        moveTo(STAGE_CREATED);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        moveTo(STAGE_VIEW_CREATED);
    }

    public void onStart() {
        moveTo(STAGE_STARTED);
    }

    public void onResume() {
        moveTo(STAGE_RESUMED);
    }

    public void onVisibleToUser() {
        moveTo(STAGE_VISIBLE);
    }

    public void onInVisibleToUser() {
        if (stage == STAGE_VISIBLE) {
            moveTo(STAGE_RESUMED);
        }
    }

    public void onPause() {
        moveTo(STAGE_STARTED);
    }

    public void onStop() {
        moveTo(STAGE_VIEW_CREATED);
    }

    public void onDestroyView() {
        moveTo(STAGE_CREATED);
    }

    public void onDestroy() {
        moveTo(STAGE_DESTROYED);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, fragment.getClass().getSimpleName() + " onActivityResult " + requestCode + " " + resultCode);
    }

    private void moveTo(int newStage) {
        if (stage != newStage) {
            Logger.debug(TAG, fragment.getClass().getSimpleName() + " stage " + stage + " -> " + newStage
                    + (newStage <= messageLifeCycle ? "" : " (past its message life cycle)"));
        }
        stage = newStage;
    }
}
