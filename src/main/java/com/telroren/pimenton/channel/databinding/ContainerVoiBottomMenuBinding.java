/*
 * Declares the typed view references for the room's bottom menu and nothing else: no variables and
 * no bound expressions. A subclass finds each view and passes it to the protected constructor,
 * which stores it once in a final field. Callers then read the views straight from these fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of container_voi_bottom_menu: the room's bottom menu (chat input, emoji, my mic, mic
 * queue, messages with their unread dot, more functions, gifts).
 */
public abstract class ContainerVoiBottomMenuBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSendMsg;
    @NonNull
    public final TextView btnEmoji;
    @NonNull
    public final ImageView btnMic;
    @NonNull
    public final TextView tvMicQueue;
    @NonNull
    public final TextView btnMessage;
    @NonNull
    public final View unreadDotBg;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView btnMenu;
    @NonNull
    public final TextView btnGift;

    /**
     * Takes the views in layout order after the three base arguments. Several arguments share a
     * type, such as the TextViews, so swapping two of them compiles and puts a view into the wrong
     * field.
     */
    protected ContainerVoiBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flSendMsg, TextView btnEmoji, ImageView btnMic, TextView tvMicQueue,
            TextView btnMessage, View unreadDotBg, View unreadDot, TextView btnMenu, TextView btnGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSendMsg = flSendMsg;
        this.btnEmoji = btnEmoji;
        this.btnMic = btnMic;
        this.tvMicQueue = tvMicQueue;
        this.btnMessage = btnMessage;
        this.unreadDotBg = unreadDotBg;
        this.unreadDot = unreadDot;
        this.btnMenu = btnMenu;
        this.btnGift = btnGift;
    }
}
