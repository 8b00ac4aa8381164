/*
 * Tracks a fragment's latest lifecycle step as a signed int and calls the listener's register() or
 * unRegister() when that step matches the chosen register state or its opposite. Forward steps
 * count down from 4 (created) to 1 (resumed), and the teardown steps are their negatives, so every
 * isX query is a range check on the one stored value. setRegisterState must be called before the
 * matching lifecycle call for register() to fire.
 */
package com.telroren.listframe;

import com.telroren.wtp.log.Logger;

/**
 * 生命周期管理：状态按 Fragment 生命周期依次变化，
 * 到达注册状态时调用 register()，到达对应的反向状态时调用 unRegister()。
 */
public class LifecycleManager {
    private static final String TAG = "LifeCycleManager";
    private final static int STATE_INITIAL = 1000;
    private final static int STATE_CREATED = 4;            // fragment.onCreate
    private final static int STATE_STARTED = 2;            // fragment.onStart
    private final static int STATE_VIEW_CREATED = 3;
    private final static int STATE_RESUMED = 1;            // fragment.onResume
    private final static int STATE_VIEW_DESTROYED = -3;            // fragment.onDestroyView
    private final static int STATE_PAUSED = -1;            // fragment.onPause
    private final static int STATE_STOPPED = -2;            // fragment.onStop
    private final static int STATE_DESTROYED = -4;            // fragment.onDestroy

    /**
     * 可选的注册状态，REGISTER_NONE 表示不注册
     **/
    public static final int REGISTER_NONE = 1000;
    public static final int REGISTER_ON_CREATE = 4;
    public static final int REGISTER_ON_START = 2;
    public static final int REGISTER_ON_RESUME = 1;
    public static final int REGISTER_ON_VIEW_CREATED = 3;

    /**
     * Despite its name, this holds the register state chosen by setRegisterState; REGISTER_NONE
     * turns registration off.
     */
    private int currentState = REGISTER_NONE;
    /**
     * The latest lifecycle step. It starts at 1000, above every real step, so every query is false
     * before onCreate.
     */
    private int targetState = STATE_INITIAL;

    private Registrable listener;

    public LifecycleManager(Registrable listener) {
        this.listener = listener;
    }

    private boolean isBefore(int state) {
        return targetState > state;
    }

    private boolean hasReached(int state) {
        return targetState <= state;
    }

    private void checkMessageLifecycle() {
        if (currentState == REGISTER_NONE) {
            return;
        }
        // Example with REGISTER_ON_RESUME (1): onResume sets 1 and register() runs. onPause then
        // sets -1, 1 == -(-1), and unRegister() runs. The next onResume registers again.
        if (currentState == targetState) {
            Logger.info(TAG, "checkMessageLifecycle, register receiver:" + listener);
            if (listener != null) {
                listener.register();
            }
        } else if (currentState == -targetState) {
            Logger.info(TAG, "checkMessageLifecycle, unregister receiver:" + listener);
            if (listener != null) {
                listener.unRegister();
            }
        }
    }

    private void moveToState(int state) {
        targetState = state;
        checkMessageLifecycle();
    }

    public boolean isResumed() {
        // True only at step 1, since the range is <= 1 and > -1.
        return hasReached(STATE_RESUMED) && isBefore(STATE_PAUSED);
    }

    public boolean isPaused() {
        return hasReached(STATE_PAUSED);
    }

    public boolean isStarted() {
        // Covers started, resumed and paused (2, 1, -1).
        return hasReached(STATE_STARTED) && isBefore(STATE_STOPPED);
    }

    public boolean isStopped() {
        return hasReached(STATE_STOPPED);
    }

    public boolean isViewCreated() {
        // Covers every step from view created (3) down to stopped (-2).
        return hasReached(STATE_VIEW_CREATED) && isBefore(STATE_VIEW_DESTROYED);
    }

    public boolean isViewDestroyed() {
        return hasReached(STATE_VIEW_DESTROYED);
    }

    public boolean isDestroyed() {
        return hasReached(STATE_DESTROYED);
    }

    public boolean isCreated() {
        // Covers 4 down to -3, which is everything after onCreate until onDestroy.
        return hasReached(STATE_CREATED) && isBefore(STATE_DESTROYED);
    }

    public void onCreate() {
        moveToState(STATE_CREATED);
    }

    public void onDestroy() {
        moveToState(STATE_DESTROYED);
    }

    public void onDestroyView() {
        moveToState(STATE_VIEW_DESTROYED);
    }

    public void onPause() {
        moveToState(STATE_PAUSED);
    }

    public void onResume() {
        moveToState(STATE_RESUMED);
    }

    public void onStart() {
        moveToState(STATE_STARTED);
    }

    public void onStop() {
        moveToState(STATE_STOPPED);
    }

    public void onViewCreated() {
        moveToState(STATE_VIEW_CREATED);
    }

    /**
     * 设置在哪个生命周期状态注册
     *
     * @param state 注册状态，见 REGISTER_* 常量
     */
    public void setRegisterState(int state) {
        currentState = state;
    }
}
