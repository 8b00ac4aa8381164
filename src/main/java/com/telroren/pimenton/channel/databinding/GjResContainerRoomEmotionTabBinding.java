package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_room_emotion_tab: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerRoomEmotionTabBinding extends ViewDataBinding {

    protected GjResContainerRoomEmotionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
