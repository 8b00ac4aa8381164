/*
 * Dialog base that builds everything in its constructor. It drops the title bar, creates the view
 * model, and styles the window as a full-width panel: bottom gravity with a slide animation by
 * default, transparent background, no dim, drawing under a transparent status bar. It then
 * inflates the data-binding layout and runs the subclass hooks. Tapping the layout root dismisses
 * the dialog. Subclasses adjust the panel through getGravity, getAnimationStyle, getBackgroundRes
 * and setWindowLayout.
 */
package com.telroren.pimenton.channel.core.base.container;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.ui.util.ActivityUtils;

public abstract class BasePanelDialog<VM extends ViewModel, DB extends ViewDataBinding> extends Dialog {

    protected DB binding;
    protected VM viewModel;
    protected Context context;
    protected View rootView;
    protected LifecycleOwner lifecycleOwner;

    /**
     * The activity serves as both the lifecycle owner and the context.
     */
    public BasePanelDialog(FragmentActivity activity) {
        this((LifecycleOwner) activity, activity);
    }

    public BasePanelDialog(LifecycleOwner lifecycleOwner, @NonNull Context context) {
        this(context, R.style.base_panel_dialog, lifecycleOwner);
    }

    /**
     * No lifecycle owner is kept, so getLifecycleOwner() returns null for dialogs built this way.
     */
    public BasePanelDialog(@NonNull Context context) {
        this(context, R.style.base_panel_dialog, null);
    }

    /**
     * requestWindowFeature must come before setContentView in initContentView. initViewModel runs
     * first so that onInitData and onInitView can use viewModel. All these hooks run during this
     * constructor, before a subclass's own field initializers have run.
     */
    public BasePanelDialog(@NonNull Context context, int themeResId, LifecycleOwner lifecycleOwner) {
        super(context, themeResId);
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = getWindow().getDecorView();
        if (rootView == null) {
            throw new IllegalArgumentException("must init content VIEW");
        }
        initViewModel();
        initWindow();
        initContentView();
        onInitView();
    }

    /**
     * Only clicks that reach the root view itself dismiss the dialog; a child that handles its own
     * clicks keeps it open.
     */
    private void onRootClick(View view) {
        dismiss();
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract VM createViewModel(Context context);

    /**
     * With the default gravity BOTTOM this returns AnimationDialogBottom; any other gravity
     * returns 0, which means no custom window animation.
     */
    protected int getAnimationStyle() {
        if (getGravity() == Gravity.BOTTOM) {
            return R.style.AnimationDialogBottom;
        }
        return 0;
    }

    protected @DrawableRes
    int getBackgroundRes() {
        // 0 is passed to setBackgroundResource in initWindow, which clears the decor view
        // background.
        return 0;
    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    protected void initViewModel() {
        viewModel = createViewModel(context);
    }

    /**
     * The window background is made transparent first; the decor view then gets getBackgroundRes()
     * as its own background.
     */
    protected void initWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(getAnimationStyle());
        setWindowLayout(getWindow());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setWindowGravity(getGravity(), getWindow());
        setStatusBarTransparent(getWindow());
        getWindow().getDecorView().setBackgroundResource(getBackgroundRes());
    }

    /**
     * Not cached; it looks the activity up from getContext() on every call and throws when that
     * activity is not an AppCompatActivity.
     */
    protected AppCompatActivity getActivity() {
        Context context = getContext();
        Activity activity = ActivityUtils.findActivity(context);
        if (!(activity instanceof AppCompatActivity)) {
            throw new RuntimeException("context must be AppCompatActivity");
        }
        return (AppCompatActivity) activity;
    }

    protected void initContentView() {
        // Inflated without a parent, so the window size comes from setWindowLayout rather than the
        // root's XML layout params. onInitData runs at the end of this method, before onInitView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutId(), null, false);
        //点击根布局关闭弹窗
        binding.getRoot().setOnClickListener(view -> this.onRootClick(view));
        setContentView(binding.getRoot());
        onInitData();
    }

    protected void onInitView() {

    }

    protected void onInitData() {
    }

    protected void setWindowLayout(Window window) {
        // Full width, height wrapped to the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Changes the live window attributes, so it can override the WRAP_CONTENT height after
     * construction.
     */
    public void setWindowHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
    }

    public void setWindowWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    protected void setStatusBarTransparent(Window window) {
        // LAYOUT_FULLSCREEN lets the content lay out behind the status bar, which is now
        // transparent.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void setWindowGravity(int gravity, Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // dimAmount 0 removes the background dim for every gravity.
        params.dimAmount = 0;
        params.gravity = gravity;
        window.setAttributes(params);
    }

}
