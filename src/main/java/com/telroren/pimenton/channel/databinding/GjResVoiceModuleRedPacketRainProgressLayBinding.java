/*
 * Base binding type for a layout whose binding carries no variables and gives access to the root
 * view alone.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_voice_module_red_packet_rain_progress_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResVoiceModuleRedPacketRainProgressLayBinding extends ViewDataBinding {

    /**
     * Hands every argument on to ViewDataBinding unchanged.
     */
    protected GjResVoiceModuleRedPacketRainProgressLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
