/*
 * Gives typed access to a FrameLayout container and a ScanScrollViewPager from one inflated
 * layout, both set once through the constructor by the subclass.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.widget.ScanScrollViewPager;

/**
 * Binding of gj_res_fragment_voice_layout_bg: the room's container layer (background, status,
 * effects) and the pager holding the main page.
 */
public abstract class GjResFragmentVoiceLayoutBgBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout roomContainer;

    @NonNull
    public final ScanScrollViewPager viewPager;

    /**
     * The subclass passes roomContainer from slot 1 and viewPager from slot 2; this parameter
     * order must match those casts.
     */
    protected GjResFragmentVoiceLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout roomContainer, ScanScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomContainer = roomContainer;
        this.viewPager = viewPager;
    }
}
