package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

/**
 * Typed access to the grade section views: the level list, a tag marker and the title.
 */
public abstract class GjResMineCenterGradeItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView levelRecycler;
    @NonNull
    public final View tagView;
    @NonNull
    public final TextView titleText;

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGradeItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGradeItemBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGradeItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GjResMineCenterGradeItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_grade_item, null, false, bindingComponent);
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGradeItemBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GjResMineCenterGradeItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_grade_item, parent, attachToParent, bindingComponent);
    }

    /**
     * The view must be inflated from gj_res_mine_center_grade_item.
     */
    public static GjResMineCenterGradeItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view hierarchy inside the given view and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    public static GjResMineCenterGradeItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (GjResMineCenterGradeItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_grade_item);
    }

  /**
   * The fields are assigned once here and never replaced.
   */
  protected GjResMineCenterGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView levelRecycler, View tagView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelRecycler = levelRecycler;
    this.tagView = tagView;
    this.titleText = titleText;
  }
}
