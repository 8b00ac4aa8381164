/*
 * Reads a view's top-left corner in window coordinates into a new two-element array, with x at
 * index 0 and y at index 1.
 */
package com.telroren.pimenton.channel.voicemanage;

import android.view.View;

/**
 * Positions for the room's seat animations and prompts.
 */
public class VoiAnimaManager {

    /**
     * The view's x and y in its window.
     */
    public static int[] getLocationView(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
