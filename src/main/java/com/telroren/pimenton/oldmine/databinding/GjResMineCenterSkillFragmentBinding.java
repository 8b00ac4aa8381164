/*
 * Abstract binding for the skill fragment layout, with no view fields. inflate and bind both use
 * the default DataBindingComponent, and the layout id passed to each decides which concrete
 * binding is created.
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
 * Binding for gj_res_mine_center_skill_fragment; no code in the tree reads its views.
 */
public abstract class GjResMineCenterSkillFragmentBinding extends ViewDataBinding {
  protected GjResMineCenterSkillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResMineCenterSkillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself; root may be null.
    return ViewDataBinding.<GjResMineCenterSkillFragmentBinding>inflateInternal(inflater, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResMineCenterSkillFragmentBinding bind(@NonNull View view) {
    // Expects the root view of gj_res_mine_center_skill_fragment, already inflated.
    return (GjResMineCenterSkillFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_fragment);
  }
}
