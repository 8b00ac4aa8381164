/*
 * DialogFragment base for panels. onCreate picks a dimmed or undimmed theme, and onCreateDialog
 * styles the window: bottom gravity and animation by default, full-screen size, transparent
 * background. onCreateView inflates the layout with or without data binding. onViewCreated caches
 * the activity, builds the view model, runs initView and initData, then registers with the message
 * listener and the event bus; onDestroyView undoes both registrations. show() first dismisses this
 * instance and any dialog already under the same tag, and it does not show when the manager is
 * destroyed or has saved its state.
 */
package com.telroren.pimenton.channel.core.base.container;


import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.message.EventTransmitter;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.ui.BaseDialogFragment;
import com.telroren.pimenton.utils.EventBusUtils;

/**
 * 带蒙层底部出现的弹窗
 */
public abstract class BasePanelDialogFragment<VM extends ViewModel, DB extends ViewDataBinding>
        extends BaseDialogFragment {

    protected VM viewModel;
    protected DB binding;
    protected View rootView;
    /**
     * Set in onViewCreated, so it is null before the view exists.
     */
    protected FragmentActivity activity;

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract String getFragmentTag();

    protected abstract VM createViewModel(Context context);

    protected void initViewModel() {
        // Called from onViewCreated while the fragment is attached, so the host activity is the
        // context passed in.
        viewModel = createViewModel(getActivity());
    }

    protected void initData() {
    }

    public boolean isActivityFinishing() {
        return this.activity == null || this.activity.isFinishing();
    }

    protected void setWindowLayout(Window window) {
        // Fills the screen in both directions, unlike BasePanelDialog, which wraps its height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    protected int getAnimationStyle() {
        // With the default gravity BOTTOM this gives AnimationDialogBottom; any other gravity
        // gives 0, which means no custom animation.
        if (getGravity() == Gravity.BOTTOM) {
            return R.style.AnimationDialogBottom;
        }
        return 0;
    }

    protected static void setTransparentStatusBar(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Sets dimAmount to 0 on the window attributes together with the gravity.
     */
    public void setWindowGravity(int gravity, Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    protected int getBackgroundRes() {
        return android.R.color.transparent;
    }

    /**
     * onCreate reads this: true selects Common_Theme_Dialog and false selects
     * Common_Theme_Dialog_NoDim.
     */
    protected boolean hasDim() {
        return true;
    }

    /**
     * Shows under the subclass's tag, so show() can find an earlier dialog with the same tag.
     */
    public void showDialog(@NotNull @NonNull FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requestStyle = R.style.Common_Theme_Dialog;
        if (!hasDim()) {
            requestStyle = R.style.Common_Theme_Dialog_NoDim;
        }
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, requestStyle);
    }

    @Override
    public @NotNull
    Dialog onCreateDialog(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        // The window exists only after super.onCreateDialog, so all window styling follows it.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(getAnimationStyle());
        dialog.setCanceledOnTouchOutside(true);
        setWindowLayout(dialog.getWindow());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setWindowGravity(getGravity(), dialog.getWindow());
        setTransparentStatusBar(dialog.getWindow());
        dialog.getWindow().getDecorView().setBackgroundResource(getBackgroundRes());
        return dialog;
    }

    /**
     * Returning false switches to plain inflation; binding then stays null.
     */
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public View onCreateView(@NotNull @NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable @Nullable ViewGroup container, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        if (useDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                    false);
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a recreated view registers once again.
        messageListener.unregister();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached here so that isActivityFinishing can check it without calling getActivity()
        // again.
        activity = getActivity();
        initViewModel();
        initView();
        initData();
        // Registration comes last, after initView and initData, so the handlers see views that are
        // already set up.
        messageListener.register();
        EventBusUtils.register(this);
    }

    protected void initView() {

    }

    @Override
    public void show(@NotNull @NonNull FragmentManager manager, @org.jetbrains.annotations.Nullable @Nullable String tag) {
        // If this instance is already added it is dismissed first; then any BaseDialogFragment
        // already under the same tag is dismissed, keeping one panel per tag.
        if (this.isAdded()) {
            dismissSafely();
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissSafely();
        }
        // Showing commits a fragment transaction, which fails after the state is saved, so the
        // show is skipped in that case.
        if (!manager.isDestroyed() && !manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }

    /**
     * Accepts every message and ignores network events; each received message goes to onMessage.
     */
    private EventTransmitter messageListener = new EventTransmitter() {
        @Override
        public void onMessageReceived(MessageInfo messageInfo) {
            onMessage(messageInfo);
        }

        @Override
        public void onNetworkEvent(GiftEvents.ConnectionEvent event) {
        }

        @Override
        public boolean acceptsMessage(MessageInfo messageInfo) {
            return true;
        }
    };

    protected void onMessage(MessageInfo messageInfo) {

    }
}
