/*
 * Typed binding base with no view fields; the single constructor forwards the binding component,
 * the root view and the observed-field count to ViewDataBinding unchanged.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_dialog_voice_block_input_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResDialogVoiceBlockInputLayBinding extends ViewDataBinding {

    protected GjResDialogVoiceBlockInputLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
