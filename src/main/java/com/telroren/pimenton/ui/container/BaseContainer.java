/*
 * Base for page sections that bind an existing view inside a root view rather than inflating one.
 * Subclasses give the container id and a model factory; start() runs a fixed sequence of binding,
 * model creation, onInitView, lifecycle registration and onLoad. After that the lifecycle observer
 * forwards resume and destroy events to the overridable hooks.
 */
package com.telroren.pimenton.ui.container;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.ui.util.ActivityUtils;

/**
 * A section of a page: the view with id getContainerId() inside a root view, bound to its layout's
 * binding, with an optional model. start() sets it up (model, views, then data) and ties it to the
 * lifecycle owner, whose resume and destroy reach onResume() and onDestroy().
 */
public abstract class BaseContainer<VM extends ViewModel, DB extends ViewDataBinding> {

    protected final View rootView;
    protected final LifecycleOwner lifecycleOwner;
    /**
     * contentView, binding and model stay null until start() runs; contentView is also null when
     * the root holds no view with the container id.
     */
    protected View contentView;
    protected DB binding;
    protected VM model;

    /**
     * Kept as one field so the same observer instance is registered; LifecycleRegistry ignores a
     * second addObserver of it if start() runs again.
     */
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    };

    public BaseContainer(View rootView, LifecycleOwner lifecycleOwner) {
        this.rootView = rootView;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Finds the container view (the root itself if it has the id), binds it, creates the model,
     * sets up the views and loads the data. A layout already bound keeps its binding; a container without a view (id 0) has no binding. The owner's
     * lifecycle is observed from here on; an owner that is already resumed calls onResume() at
     * once.
     */
    public void start() {
        contentView = rootView.findViewById(getContainerId());
        binding = DataBindingUtil.findBinding(contentView);
        if (binding == null && contentView != null) {
            binding = DataBindingUtil.bind(contentView);
        }
        // The model is created before onInitView and onLoad, so both can use it.
        model = createModel(getContext());
        onInitView(rootView);
        // Registering before onLoad means an owner already resumed replays ON_CREATE through
        // ON_RESUME right here, so onResume() then runs before onLoad().
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        onLoad();
    }

    /**
     * The id of the container view inside the root view; its layout's root carries the binding tag.
     */
    @IdRes
    protected abstract int getContainerId();

    protected abstract VM createModel(Context context);

    /**
     * Sets up the views; the binding is ready here. root is the root view the container was made
     * with.
     */
    protected void onInitView(View root) {
    }

    /**
     * Loads the container's data, after onInitView.
     */
    protected abstract void onLoad();

    public void onResume() {
    }

    public void onDestroy() {
    }

    @NonNull
    protected Context getContext() {
        // Contexts come from the root view, so the container stores none of its own.
        return rootView.getContext();
    }

    /**
     * The activity the root view is shown in, or null if its context wraps none.
     */
    protected Activity getActivity() {
        return ActivityUtils.findActivity(getContext());
    }
}
