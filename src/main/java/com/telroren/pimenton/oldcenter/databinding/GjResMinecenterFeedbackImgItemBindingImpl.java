/*
 * Implements the feedback image cell's binding. setItem sets dirty bit 0x1, setViewModel sets 0x2
 * and invalidateAll sets 0x4, each under the instance lock, followed by a rebind request.
 * executeBindings takes and clears the flags. If any of the three bits was set, it rebuilds both
 * click listeners from the current item and view model. Each listener is one reused instance per
 * binding whose setValue swaps the pair it calls, so a recycled cell re-points the same listener
 * objects.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.BindingVariables;
import com.telroren.pimenton.oldcenter.viewmodel.FeedbackViewModel;

/**
 * Binds the click of the image (viewModel.onImgClick(view, item)) and of the delete mark
 * (viewModel.deleteImg(item)). The image itself is loaded by the page's binding callback.
 */
public class GjResMinecenterFeedbackImgItemBindingImpl extends GjResMinecenterFeedbackImgItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // listeners
  private OnClickListenerImpl mViewModelOnImgClick;
  /**
   * Created lazily on the first pass with a view model and then reused on every later pass.
   */
  private OnClickListenerImpl1 mViewModelDeleteImg;

  public GjResMinecenterFeedbackImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 the root FrameLayout, 1 the feedback image and 2 the delete
    // mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GjResMinecenterFeedbackImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.ivDelete.setTag(null);
    this.ivFeedbackImg.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first pass installs listeners even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Dispatches by variable id; a wrong value type makes the cast throw ClassCastException, while
    // null is accepted.
    if (BindingVariables.ITEM == variableId) {
      setItem((String) variable);
    } else if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((FeedbackViewModel) variable);
    } else {
      // An unknown id is reported with false and nothing changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    synchronized(this) {
      // OR-ing keeps bits already pending, so setItem followed by setViewModel before a frame
      // gives flags 0x3 and a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.ITEM);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FeedbackViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 tracks the view model; executeBindings tests it together with the others through
      // mask 0x7.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a change made during this pass set new bits and schedule
      // another rebind.
      mDirtyFlags = 0;
    }
    String item = mItem;
    FeedbackViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnImgClick = null;
    OnClickListenerImpl1 viewModelDeleteImg = null;

    // 0x7 is the union of the item, view-model and invalidate bits, so a change to any of them
    // rebinds both listeners.
    if ((dirtyFlags & 0x7L) != 0) {
      // Without a view model the clicks do nothing.
      if (viewModel != null) {
        // setValue stores the view model and item, then returns the listener itself; the same
        // object is reused on every pass.
        viewModelOnImgClick = (((mViewModelOnImgClick == null) ? (mViewModelOnImgClick = new OnClickListenerImpl()) : mViewModelOnImgClick).setValue(viewModel, item));
        viewModelDeleteImg = (((mViewModelDeleteImg == null) ? (mViewModelDeleteImg = new OnClickListenerImpl1()) : mViewModelDeleteImg).setValue(viewModel, item));
      }
      // Set even when null, so a view model going back to null removes the listener from an
      // earlier pass.
      this.ivFeedbackImg.setOnClickListener(viewModelOnImgClick);
      this.ivDelete.setOnClickListener(viewModelDeleteImg);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    /**
     * The view model and item the listener calls with; both are replaced by each setValue.
     */
    private FeedbackViewModel value;
    private String item;

    public OnClickListenerImpl setValue(FeedbackViewModel value, String item) {
      this.value = value;
      this.item = item;
      // Returns null for a null view model, so the view gets no listener instead of one that would
      // call through null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Reads the fields at click time, so a click after a rebind uses the latest item.
      this.value.onImgClick(arg0, item);
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private FeedbackViewModel value;
    private String item;

    public OnClickListenerImpl1 setValue(FeedbackViewModel value, String item) {
      this.value = value;
      this.item = item;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes only the item; deleteImg removes that address from the view model's uploaded list,
      // if present.
      this.value.deleteImg(item);
    }
  }
}
