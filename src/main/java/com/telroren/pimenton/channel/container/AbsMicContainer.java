package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.base.container.BaseContainer;

/**
 * Base of the containers a mic-seat screen adds under its seats (AbsMicFragment.addContainer puts
 * their view into the room's mic container and starts them; removeContainer takes them out).
 */
public abstract class AbsMicContainer<VM extends ViewModel, DB extends ViewDataBinding> extends BaseContainer<VM, DB> {

    public AbsMicContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }
}
