/*
 * Base binding type for a layout with no variables, reachable only through its root view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_voice_wedding_head_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResVoiceWeddingHeadLayBinding extends ViewDataBinding {

    /**
     * Forwards its arguments to ViewDataBinding as they are.
     */
    protected GjResVoiceWeddingHeadLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
