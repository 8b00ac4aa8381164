/*
 * Provides a base for dialog fragments that share one look and one setup order. onCreate picks a
 * dimmed or undimmed theme. onCreateDialog takes the subclass's Dialog and sets up its window: no
 * title, animation, width, gravity, background and a see-through status bar. onCreateView inflates
 * the layout with or without data binding, and onViewCreated then caches the activity, builds the
 * view model, runs the initView and afterInitView hooks and registers on the event bus, which
 * onDestroyView undoes. show first dismisses any dialog under the same tag, and it does not show
 * at all once the manager is destroyed or has saved state.
 */
package com.telroren.pimenton.ui;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.utils.EventBusUtils;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * 统一样式的DialogFragment
 * <p>
 * Implementation:
 * onCreateDialog -> beforeCreateDialog | createDialog | getWindowAnimations | setWindowLayout | getGravity
 * | makeStatusBarTransparent | getBackgroundRes
 * onCreateView -> useDataBinding | getLayoutRes
 * onViewCreated -> initViewModel(createViewModel) | initView | afterInitView
 * <p>
 * 每个AbsDialogFragment都必须实现createDialog
 * <p>
 *
 * @param <T> ViewModel
 * @param <D> DataBinding
 */
public abstract class AbsDialogFragment<T extends ViewModel, D extends ViewDataBinding>
        extends BaseDialogFragment {

    /**
     * Set by onCreateView on both the binding and plain inflation paths, so it is null only before
     * the view exists.
     */
    protected View rootView;

    /**
     * Assigned only when useDataBinding() returns true; with plain inflation it stays null, so
     * subclasses must not read it then.
     */
    protected D binding;
    /**
     * Null until initViewModel runs in onViewCreated, so initView and afterInitView are the
     * earliest hooks that can use it.
     */
    protected T viewModel;

    /**
     * Cached in onViewCreated; before that isActivityGone reports true because this is still null.
     */
    protected FragmentActivity activity;

    /**
     * 透明状态栏，内容布局延伸到状态栏下
     */
    protected static void makeStatusBarTransparent(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        // The layout-fullscreen flag lets the dialog's content draw under the status bar, and the
        // transparent color set above lets it show through.
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 底部显示时使用底部弹出动画，子类可按需覆盖
     */
    protected int getWindowAnimations() {
        // With the default BOTTOM gravity this returns the bottom slide style; a subclass whose
        // getGravity returns CENTER gets 0 instead.
        return getGravity() == Gravity.BOTTOM ? R.style.AnimationDialogBottom : 0;
    }

    protected void initViewModel() {
        // The host activity is passed as the Context; this runs from onViewCreated, when the
        // fragment is attached.
        viewModel = createViewModel(getActivity());
    }

    protected abstract T createViewModel(Context activity);

    /**
     * Activity为空或正在结束
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing();
    }

    /**
     * 窗口背景资源，默认透明
     */
    protected int getBackgroundRes() {
        return android.R.color.transparent;

    }

    /**
     * 宽度铺满，高度自适应
     */
    protected void setWindowLayout(Window window) {
        // Full width with wrap-content height; onCreateDialog calls this before gravity is
        // applied, and subclasses can override it for other sizes.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setWindowGravity(int gravityDialog, Window window) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The dim amount is zeroed in the window attributes, and the attributes must be written
        // back through setAttributes for this and the gravity to take effect.
        windowParams.dimAmount = 0.0f;
        windowParams.gravity = gravityDialog;
        window.setAttributes(windowParams);
    }

    /**
     * 以getDialogTag()作为tag显示
     */
    public void showDialog(@NotNull @NonNull FragmentManager fragmentManager) {
        // The tag also lets the overridden show find and dismiss an earlier dialog registered
        // under it.
        show(fragmentManager, getDialogTag());
    }

    /**
     * Dialog内容View
     */
    protected abstract int getLayoutRes();


    /**
     * 默认底部显示
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Dialog的tag，显示时用于查找并关闭同tag的Dialog
     */
    protected abstract String getDialogTag();

    /**
     * 创建Dialog
     */
    protected abstract Dialog createDialog(Bundle savedInstanceState);

    /**
     * 创建Dialog之前调用
     */
    protected void beforeCreateDialog() {
        //for override
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be chosen here, before onCreateDialog builds the dialog; shouldDim()
        // picks between the dimmed and the undimmed theme.
        setStyle(STYLE_NORMAL, shouldDim() ? R.style.Common_Theme_Dialog : R.style.Common_Theme_Dialog_NoDim);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        beforeCreateDialog();
        Dialog dialog = createDialog(savedInstanceState);
        // The title feature has to be requested before content is set; the DialogFragment sets the
        // content view only after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(getWindowAnimations());
        // Tapping outside the window cancels the dialog; subclasses can change this on the
        // returned dialog only after this method.
        dialog.setCanceledOnTouchOutside(true);
        setWindowLayout(dialog.getWindow());
        // The window background is cleared first, and then the decor view gets getBackgroundRes(),
        // so a subclass can give the dialog a visible background without the window default
        // showing behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setWindowGravity(getGravity(), dialog.getWindow());

        makeStatusBarTransparent(dialog.getWindow());

        dialog.getWindow().getDecorView().setBackgroundResource(getBackgroundRes());
        return dialog;
    }

    protected boolean useDataBinding() {
        return true;
    }

    protected boolean shouldDim() {
        return true;
    }

    @Override
    public View onCreateView(@NotNull @NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable @Nullable ViewGroup container,
                             @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        if (useDataBinding()) {
            // attachToParent is false because the DialogFragment adds the returned root view to
            // the dialog itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
            rootView = binding.getRoot();
            return rootView;
        }
        rootView = inflater.inflate(getLayoutRes(), container, false);
        return rootView;
    }

    protected void initView() {
        //for override
    }

    /**
     * initView之后调用
     */
    protected void afterInitView() {
        //for override
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in onViewCreated, so the fragment gets events only while it has a view.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached before the hooks run, so initView and afterInitView can already rely on
        // isActivityGone.
        activity = getActivity();

        initViewModel();

        initView();

        afterInitView();

        // Registered last, so no event can arrive before the view model and views are set up.
        EventBusUtils.register(this);
    }

    @Override
    public void show(@NotNull @NonNull FragmentManager manager, @org.jetbrains.annotations.Nullable @Nullable String tag) {
        // If this instance is already added, it is dismissed first so that super.show can add it
        // again.
        if (isAdded()) {
            dismissSafely();
        }

        // Any other dialog under the same tag is closed, but only when it extends
        // BaseDialogFragment; other fragments under the tag are left in place.
        Fragment fragment = manager.findFragmentByTag(tag);

        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissSafely();
        }

        // Showing commits a transaction, which the fragment manager rejects with an exception
        // after state is saved, so the dialog is silently skipped instead.
        if (manager.isDestroyed() || manager.isStateSaved()) {
            return;
        }

        super.show(manager, tag);
    }
}
