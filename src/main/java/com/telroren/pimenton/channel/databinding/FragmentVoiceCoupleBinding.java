package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_voice_couple: the root only, since no built code looks up a view in it.
 */
public abstract class FragmentVoiceCoupleBinding extends ViewDataBinding {

    protected FragmentVoiceCoupleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
