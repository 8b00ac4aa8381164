/*
 * Tracks the app's activities by registering itself for lifecycle callbacks when constructed with
 * the Application: created activities are pushed onto the shared ActivityStack and removed when
 * paused while finishing or when destroyed. A started-minus-stopped counter answers isForeground,
 * and a static Handler offers posting and cancelling of tasks. The constructor must run before
 * application is set or any push happens.
 */
package com.telroren.pimenton.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.telroren.wtp.log.Logger;

public class BaseApp implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "BaseApp";
    /**
     * Set by the constructor; BgServiceRegister reads assets through it, so it must be constructed
     * first.
     */
    public volatile static Application application;


    public static ActivityStack activityStack = new ActivityStack();
    /**
     * Bound to the looper of the thread that first loads this class, so posted tasks run on that
     * thread.
     */
    public static final Handler handler = new Handler(Looper.myLooper());

    /**
     * Counts started activities: A starts (1), B starts (2), A stops (1), so the app still reports
     * foreground.
     */
    private static int activityStartCount = 0;

    public BaseApp(Application application) {
        BaseApp.application = application;
        BaseApp.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleObserver());
    }

    public static boolean isForeground(){
        return activityStartCount > 0;
    }

    public static void removeTask(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static void postDelayedTask(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void postTask(Runnable runnable) {
        handler.post(runnable);
    }


    @Override
    public void onActivityCreated(@org.jetbrains.annotations.NotNull @NonNull Activity activity, @org.jetbrains.annotations.Nullable @Nullable Bundle bundle) {
        Logger.info(TAG, "onActivityCreated activity = " + activity.getLocalClassName());
        activityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(@org.jetbrains.annotations.NotNull @NonNull Activity activity) {
        Logger.info(TAG, "onActivityDestroyed  activity = " + activity.getLocalClassName());
        activityStack.remove(activity);
    }

    @Override
    public void onActivityPaused(@org.jetbrains.annotations.NotNull @NonNull Activity activity) {
        Logger.info(TAG, "onActivityPaused  activity = " + activity.getLocalClassName());
        // A finishing activity is dropped at pause so it is no longer the top before onDestroy;
        // the later remove then finds nothing.
        if (activity.isFinishing()) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityResumed(@org.jetbrains.annotations.NotNull @NonNull Activity activity) {
        Logger.info(TAG, "onActivityResumed  activity = " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@org.jetbrains.annotations.NotNull @NonNull Activity activity, @org.jetbrains.annotations.NotNull @NonNull Bundle bundle) {
        Logger.info(TAG, "onActivitySaveInstanceState  activity = " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@org.jetbrains.annotations.NotNull @NonNull Activity activity) {
        Logger.info(TAG, "onActivityStarted  activity = " + activity.getLocalClassName());
        activityStartCount ++;
    }

    @Override
    public void onActivityStopped(@org.jetbrains.annotations.NotNull @NonNull Activity activity) {
        Logger.info(TAG, "onActivityStopped  activity = " + activity.getLocalClassName());
        activityStartCount --;
    }

    /**
     * Only logs process-wide foreground and background changes; it does not touch
     * activityStartCount.
     */
    private static class ApplicationLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private void onAppBackground() {
            Logger.debug(TAG, "ApplicationObserver: app moved to background");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private void onAppForeground() {
            Logger.debug(TAG, "ApplicationObserver: app moved to foreground");
        }
    }
}
