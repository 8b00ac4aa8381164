/*
 * Base dialog whose content is a data binding layout: onCreate inflates getLayoutId(), sets it as
 * the content, applies the outside-touch rule and sizes a transparent window to wrap the content
 * before calling initView. Subclasses supply the layout and may override the outside-touch choice
 * and initView.
 */
package com.telroren.pimenton.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * <p>
 * 内容为DataBinding布局的Dialog，居中显示，窗口背景透明
 * <p>
 * Implementation:
 * onCreate -> getLayoutId | isTouchOutSize | initView
 * <p>
 * The binding is created in onCreate, that is on the first show(), so mDataBinding is null before
 * that and initView is the first place to use it.
 *
 * @param <D> DataBinding
 */
public abstract class AbsDialog<D extends ViewDataBinding> extends Dialog {

    protected D mDataBinding;

    /**
     * The Context given to the constructor, normally the hosting Activity. Dialog.getContext()
     * returns a theme wrapper around it, so a subclass that needs the Activity itself reads this.
     */
    protected final Context context;

    public AbsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be dropped before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be a data binding layout, otherwise inflate returns null and getRoot()
        // throws. With a null parent the root's own layout params are dropped, and the window size
        // set below applies instead.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        setCanceledOnTouchOutside(isTouchOutSize());
        Window window = getWindow();
        // Transparent so the layout's own background shape is what shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs after the window is set up, so a subclass may still change its size or gravity
        // here.
        initView();
    }

    protected D getDataBinding() {
        return mDataBinding;
    }

    /**
     * Dialog内容布局，须为DataBinding布局
     */
    protected abstract int getLayoutId();

    /**
     * 点击外部是否关闭，默认关闭
     */
    protected boolean isTouchOutSize() {
        // Return false to keep the dialog open on outside touches; the back key still cancels it
        // unless setCancelable(false) is called.
        return true;
    }

    protected void initView() {
        //for override
    }
}
