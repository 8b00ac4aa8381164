/*
 * Declares the binding type for the voice_1 fragment layout, which exposes no view fields. Each
 * static inflate and bind overload ends in the library's inflateInternal or bind with layout
 * gj_res_fragment_voice_1, and the default binding component fills in when none is given.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public abstract class GjResFragmentVoice1Binding extends ViewDataBinding {
    @NonNull
    public static GjResFragmentVoice1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GjResFragmentVoice1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GjResFragmentVoice1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GjResFragmentVoice1Binding>inflateInternal(inflater, R.layout.gj_res_fragment_voice_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GjResFragmentVoice1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GjResFragmentVoice1Binding>inflateInternal(inflater, R.layout.gj_res_fragment_voice_1, null, false, component);
    }

    public static GjResFragmentVoice1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GjResFragmentVoice1Binding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view tree instead of inflating a new one, then casts the
        // library's result to this type.
        return (GjResFragmentVoice1Binding)bind(component, view, R.layout.gj_res_fragment_voice_1);
    }

    protected GjResFragmentVoice1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
