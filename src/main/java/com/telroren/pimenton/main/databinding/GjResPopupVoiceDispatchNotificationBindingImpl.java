/*
 * Builds the notification popup's binding by finding the five id'd views under the root and
 * handing them to the parent's fields. Because the layout binds no variables, the dirty flag only
 * records whether a rebind is pending.
 */
package com.telroren.pimenton.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.main.R;

/**
 * Binding for gj_res_popup_voice_dispatch_notification with no bound expressions.
 */
public class GjResPopupVoiceDispatchNotificationBindingImpl extends GjResPopupVoiceDispatchNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The number put for each id is the view's slot in the bindings array; 5 ids plus the root in
    // slot 0 give the size 6 passed to mapBindings.
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  public GjResPopupVoiceDispatchNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GjResPopupVoiceDispatchNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects contentLayout, ivClose, ivImage, tvContent, tvTitle, so the slots go in
    // as 1, 5, 2, 4, 3 to match that order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set before the constructor body runs; invalidateAll in the constructor then
   * narrows it to the single bit in use.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
