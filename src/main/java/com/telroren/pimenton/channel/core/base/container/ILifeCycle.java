/*
 * The methods carry OnLifecycleEvent annotations, so once an implementation is added to a
 * Lifecycle, onStart through onDestroy run as those events pass. onCreate has no annotation, so
 * ON_CREATE never reaches it.
 */
package com.telroren.pimenton.channel.core.base.container;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A part of the room page that follows the page's lifecycle. onCreate is called by the part
 * itself once it is set up; the later events come from the lifecycle it observes.
 */
public interface ILifeCycle extends LifecycleObserver {

    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
