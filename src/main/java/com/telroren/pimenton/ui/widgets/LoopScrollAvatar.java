/*
 * Adds nothing to LinearLayout beyond the two-argument constructor that XML inflation calls, so
 * any children in it are laid out as in a plain LinearLayout.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of avatars that scrolls round in a loop. Its layout attributes (set_avatar_loop...) are
 * bound by ViewBindingAdapters' setLoopAvatar, which has no effect yet.
 */
public class LoopScrollAvatar extends LinearLayout {

    public LoopScrollAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
