/*
 * Maps the recommended-anchor page's ten views to slots 1 to 10 and its root to slot 0 in one
 * mapBindings walk, then hands them to the base class. The root's tag is cleared, but no field
 * keeps the root. No variables or expressions exist, so the state is a single dirty flag under the
 * instance lock.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

public class ItemRecommendLiveLayoutBindingImpl extends ItemRecommendLiveLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_recommend_bg, 1);
    sViewsWithIds.put(R.id.tv_nick_name, 2);
    sViewsWithIds.put(R.id.btn_follow, 3);
    sViewsWithIds.put(R.id.btn_play_audio, 4);
    sViewsWithIds.put(R.id.bt_audio_play, 5);
    sViewsWithIds.put(R.id.follow_bt, 6);
    sViewsWithIds.put(R.id.follow_motion, 7);
    sViewsWithIds.put(R.id.play_trigger, 8);
    sViewsWithIds.put(R.id.tv_duration, 9);
    sViewsWithIds.put(R.id.tv_recommend_video, 10);
  }

  public ItemRecommendLiveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemRecommendLiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order differs from the slot order. The two buttons come first from slots 3 and 4,
    // then the cover from slot 1 and the nickname from slot 2, and slots 5 to 10 follow in order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // The root's own tag was cleared just above, so this can store the binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, so assigning it marks everything dirty.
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
    // Accepts any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag without writing to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
