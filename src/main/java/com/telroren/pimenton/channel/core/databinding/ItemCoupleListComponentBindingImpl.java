/*
 * Binds one couple list item: executeBindings copies texts, text sizes, visibilities, a text color
 * and image urls from the ViewObject's params into the item views, and a click on tvShowHeart is
 * forwarded to the ComponentViewModel with the current ViewObject and position. Each setter stores
 * its variable, sets a bit in mDirtyFlags under the object lock and requests a rebind, and
 * executeBindings takes and clears the bits in one step and updates views only for the bits it
 * tests. Only the ViewObject bit and the invalidate bit change the views, while position and view
 * model are read only at click time.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ViewBindingAdapters2Kt;
import com.solvobex.voice.listframe.params.GradientTextParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.core.generated.callback.OnClickListener;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class ItemCoupleListComponentBindingImpl extends com.telroren.pimenton.channel.core.databinding.ItemCoupleListComponentBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only ll_seat_info is found by id, at slot 11; the other bound views are found through their
    // binding tags at slots 0 to 10.
    sViewsWithIds.put(R.id.ll_seat_info, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView6 and mboundView8 receive bound text but are kept private rather than exposed as
   * fields.
   */
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView8;
  /**
   * Created once in the constructor and attached to tvShowHeart in the first binding pass; it
   * calls back into onCallbackClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public ItemCoupleListComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 12 slots, 0 through 11, matching the highest index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemCoupleListComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
        , (com.telroren.pimenton.ui.image.GifImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    // Each view located through a binding tag has that tag cleared once it is in the array.
    this.ivCpLeft.setTag(null);
    this.ivCpRight.setTag(null);
    this.ivLeftFrame.setTag(null);
    this.ivRightFrame.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvCoupleLove.setTag(null);
    this.tvLeftNum.setTag(null);
    this.tvRightNum.setTag(null);
    this.tvShowHeart.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate bit: it makes executeBindings refresh all item views through the
        // 0x9 test and attach the click listener through the 0x8 test, and it replaces the
        // all-ones initial value instead of adding to it.
        mDirtyFlags = 0x8L;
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
    // Maps the three BR ids to the typed setters and returns false for any other id; a value of
    // the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (com.telroren.pimenton.channel.core.BR.item == variableId) {
      setViewObject((com.telroren.pimenton.channel.core.component.CoupleListComponent.ViewObject) variable);
    }
    else if (com.telroren.pimenton.channel.core.BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (com.telroren.pimenton.channel.core.BR.viewModel == variableId) {
      setViewModel((com.telroren.listframe.component.ComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewObject(@Nullable CoupleListComponent.ViewObject ViewObject) {
    this.mViewObject = ViewObject;
    synchronized(this) {
      // Bit 0x1 is the only setter bit that leads to a redraw.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.telroren.pimenton.channel.core.BR.item);
    // There is no equality check, so setting the same ViewObject again still rebinds every item
    // view.
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2 is tested nowhere in executeBindings, so a pass with dirtyFlags 0x2 alone leaves
      // every view as it is and just clears the flag; the new value is read on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telroren.pimenton.channel.core.BR.position);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.telroren.listframe.component.ComponentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Like position, bit 0x4 causes no view update; the view model is read only in
      // onCallbackClick.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.telroren.pimenton.channel.core.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under one lock means a setter running during this pass sets a
    // fresh bit and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telroren.pimenton.channel.core.component.CoupleListComponent.ViewObject viewObject = mViewObject;
    java.lang.String viewObjectRightAvatarUrl = null;
    java.lang.CharSequence viewObjectRightScoreText = null;
    java.lang.CharSequence viewObjectCoupleLoveText = null;
    java.lang.CharSequence viewObjectLeftScoreText = null;
    java.lang.String viewObjectLeftAvatarUrl = null;
    java.lang.CharSequence viewObjectLeftNumText = null;
    int viewObjectLeftNumVisibility = 0;
    int viewObjectLeftNumTextSize = 0;
    java.lang.String viewObjectLeftFrameUrl = null;
    java.lang.CharSequence viewObjectRightNumText = null;
    int viewObjectRightNumVisibility = 0;
    int viewObjectRightNumTextSize = 0;
    java.lang.String viewObjectRightFrameUrl = null;
    int viewObjectShowHeartTextColor = 0;
    int viewObjectShowHeartTextSize = 0;
    java.lang.CharSequence viewObjectShowHeartText = null;

    // 0x9 combines the ViewObject bit and the invalidate bit, so either a new ViewObject or a full
    // invalidate re-reads every param.
    if ((dirtyFlags & 0x9L) != 0) {
            ImageViewParams viewObjectRightAvatar = null;
            TextViewParams viewObjectRightScore = null;
            TextViewParams viewObjectCoupleLove = null;
            TextViewParams viewObjectLeftScore = null;
            ImageViewParams viewObjectLeftAvatar = null;
            GradientTextParams viewObjectLeftNum = null;
            ImageViewParams viewObjectLeftFrame = null;
            GradientTextParams viewObjectRightNum = null;
            ImageViewParams viewObjectRightFrame = null;
            GradientTextParams viewObjectShowHeart = null;

            // A null view object leaves every value null or 0, which clears texts and image urls
            // rather than keeping the old ones.
            // ParseListUtils keeps a user's avatar in the frame params and the head frame in the
            // image params; the text under each avatar is the user's name.
            if (viewObject != null) {
                viewObjectRightAvatar = viewObject.getMRightFrameParams();
                // The locals named Score carry the name params' text and end up in mboundView6 and
                // mboundView8.
                viewObjectRightScore = viewObject.getMTvRightNameParams();
                viewObjectCoupleLove = viewObject.getMTvLoveValueParams();
                viewObjectLeftScore = viewObject.getMTvLeftNameParams();
                viewObjectLeftAvatar = viewObject.getMLeftFrameParams();
                viewObjectLeftNum = viewObject.getMTvLeftMicNumParams();
                viewObjectLeftFrame = viewObject.getMLeftImageParams();
                viewObjectRightNum = viewObject.getMTvRightMicNumParams();
                viewObjectRightFrame = viewObject.getMRightImageParams();
                viewObjectShowHeart = viewObject.getMTvCpPublishParams();
            }

            if (viewObjectRightAvatar != null) {
                viewObjectRightAvatarUrl = viewObjectRightAvatar.url;
            }
            if (viewObjectRightScore != null) {
                viewObjectRightScoreText = viewObjectRightScore.text;
            }
            if (viewObjectCoupleLove != null) {
                viewObjectCoupleLoveText = viewObjectCoupleLove.text;
            }
            if (viewObjectLeftScore != null) {
                viewObjectLeftScoreText = viewObjectLeftScore.text;
            }
            if (viewObjectLeftAvatar != null) {
                viewObjectLeftAvatarUrl = viewObjectLeftAvatar.url;
            }
            // When the left count params are null, tvLeftNum gets null text, visibility 0
            // (View.VISIBLE) and text size 0 rather than being hidden.
            if (viewObjectLeftNum != null) {
                viewObjectLeftNumText = viewObjectLeftNum.text;
                viewObjectLeftNumVisibility = viewObjectLeftNum.visibility;
                viewObjectLeftNumTextSize = viewObjectLeftNum.textSize;
            }
            if (viewObjectLeftFrame != null) {
                viewObjectLeftFrameUrl = viewObjectLeftFrame.url;
            }
            if (viewObjectRightNum != null) {
                viewObjectRightNumText = viewObjectRightNum.text;
                viewObjectRightNumVisibility = viewObjectRightNum.visibility;
                viewObjectRightNumTextSize = viewObjectRightNum.textSize;
            }
            if (viewObjectRightFrame != null) {
                viewObjectRightFrameUrl = viewObjectRightFrame.url;
            }
            if (viewObjectShowHeart != null) {
                viewObjectShowHeartTextColor = viewObjectShowHeart.textColor;
                viewObjectShowHeartTextSize = viewObjectShowHeart.textSize;
                viewObjectShowHeartText = viewObjectShowHeart.text;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        // Avatars load through loadRoundImage and frames through loadImage; a null url is handed
        // to the adapter as is.
        ViewBindingAdapters2Kt.loadRoundImage(this.ivCpLeft, viewObjectLeftAvatarUrl, null);
        ViewBindingAdapters2Kt.loadRoundImage(this.ivCpRight, viewObjectRightAvatarUrl, null);
        ViewBindingAdapters2Kt.loadImage(this.ivLeftFrame, viewObjectLeftFrameUrl, Integer.MIN_VALUE);
        ViewBindingAdapters2Kt.loadImage(this.ivRightFrame, viewObjectRightFrameUrl, Integer.MIN_VALUE);
        TextViewBindingAdapter.setText(this.mboundView6, viewObjectLeftScoreText);
        TextViewBindingAdapter.setText(this.mboundView8, viewObjectRightScoreText);
        TextViewBindingAdapter.setText(this.tvCoupleLove, viewObjectCoupleLoveText);
        TextViewBindingAdapter.setText(this.tvLeftNum, viewObjectLeftNumText);
        this.tvLeftNum.setVisibility(viewObjectLeftNumVisibility);
        DetailBindingAdaptersKt.setTextSize(this.tvLeftNum, viewObjectLeftNumTextSize);
        this.tvRightNum.setVisibility(viewObjectRightNumVisibility);
        TextViewBindingAdapter.setText(this.tvRightNum, viewObjectRightNumText);
        DetailBindingAdaptersKt.setTextSize(this.tvRightNum, viewObjectRightNumTextSize);
        TextViewBindingAdapter.setText(this.tvShowHeart, viewObjectShowHeartText);
        DetailBindingAdaptersKt.setTextSize(this.tvShowHeart, viewObjectShowHeartTextSize);
        ViewBindingAdapters2Kt.setTextColor(this.tvShowHeart, viewObjectShowHeartTextColor);
    }
    // Only the invalidate bit attaches the listener, so it is set after construction or
    // invalidateAll, not on each ViewObject change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.tvShowHeart.setOnClickListener(mCallback12);
    }
  }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // viewObject
        com.telroren.pimenton.channel.core.component.CoupleListComponent.ViewObject viewObject = mViewObject;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.telroren.listframe.component.ComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback12 is the only callback; the fields are read at
        // click time, so a click uses the latest values even before a pending rebind runs, and
        // only a null view model is guarded, while viewObject and position are passed on even when
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, viewObject, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewObject
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
