/*
 * Abstract binding for the skill row. It exposes the row's RecyclerView as a final field, which
 * the concrete class fills. inflate and bind choose that class through the layout id and the
 * default component.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_mine_center_skill_item: the skill row of the profile data tab, a horizontal list of skills.
 */
public abstract class GjResMineCenterSkillItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected GjResMineCenterSkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GjResMineCenterSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case the inflated layout gets no layout params from a parent.
    return ViewDataBinding.<GjResMineCenterSkillItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResMineCenterSkillItemBinding bind(@NonNull View view) {
    return (GjResMineCenterSkillItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_item);
  }
}
