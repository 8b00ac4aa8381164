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
    public final ImageView btnEmoji;
    @NonNull
    public final ImageView btnMic;
    @NonNull
    public final TextView tvMicQueue;
    @NonNull
    public final ImageView btnMessage;
    @NonNull
    public final View unreadDotBg;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ImageView btnGift;

    protected ContainerVoiBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flSendMsg, ImageView btnEmoji, ImageView btnMic, TextView tvMicQueue,
            ImageView btnMessage, View unreadDotBg, View unreadDot, ImageView btnMenu, ImageView btnGift) {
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
