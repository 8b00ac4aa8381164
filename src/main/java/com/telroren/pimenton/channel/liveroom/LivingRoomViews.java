/*
 * Declares the four view groups, top, middle, bottom and root, that a voice room layout exposes
 * for hosting its parts.
 */
package com.telroren.pimenton.channel.liveroom;

import android.view.ViewGroup;

/**
 * 音频房容器接口
 */
public interface LivingRoomViews {

    ViewGroup getTopContainer();

    ViewGroup getBottomContainer();

    ViewGroup getMiddleContainer();

    ViewGroup getRootContainer();

}
