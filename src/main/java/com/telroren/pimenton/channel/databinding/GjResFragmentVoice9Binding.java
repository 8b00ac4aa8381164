package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_fragment_voice_9: the root only, since no built code looks up a view in it.
 */
public abstract class GjResFragmentVoice9Binding extends ViewDataBinding {

    protected GjResFragmentVoice9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
