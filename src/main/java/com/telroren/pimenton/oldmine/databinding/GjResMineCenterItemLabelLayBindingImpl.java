/*
 * Fills the interest label item from a list. The names of the first five entries go into
 * labelName0 to labelName4, and a label with no name is hidden together with the plain view paired
 * to it. setInterests and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and, when either bit is set, recomputes all
 * text and visibility in one pass. Only the interest list drives the views; position and viewModel
 * are just stored.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel;

import java.util.List;

public class GjResMineCenterItemLabelLayBindingImpl extends GjResMineCenterItemLabelLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout carries a binding tag, so mapBindings finds all ten by
   * tag alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks that interests changed and bit 0x8 marks a full invalidate. executeBindings acts
   * on either one through the mask 0x9.
   */
  private long mDirtyFlags = -1L;

  public GjResMineCenterItemLabelLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at 0, text views at the odd slots 1 to 9, and plain views at the even
    // slots 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GjResMineCenterItemLabelLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (View) bindings[2]
        , (View) bindings[4]
        , (View) bindings[6]
        , (View) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelName0.setTag(null);
    this.labelName1.setTag(null);
    this.labelName2.setTag(null);
    this.labelName3.setTag(null);
    this.labelName4.setTag(null);
    this.labelView0.setTag(null);
    this.labelView1.setTag(null);
    this.labelView2.setTag(null);
    this.labelView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // On its own, 0x8 passes the 0x9 check in executeBindings, so every view is rewritten even
        // while interests is null.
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
    boolean variableSet = true;
    // The layout variable is named list, so BR.list is the id that reaches setInterests. The cast
    // throws ClassCastException if the value is not a List.
    if (BR.list == variableId) {
      setInterests((List<PersonnalInfoResponse.InterestBean>) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MineCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInterests(@Nullable List<PersonnalInfoResponse.InterestBean> Item) {
    this.interests = Item;
    synchronized(this) {
      // Sets the bit under the lock shared with executeBindings before requesting the rebind, so
      // the pass that runs sees the change.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the list property changed.
    notifyPropertyChanged(BR.list);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value. No dirty bit is set and no rebind is requested, so this call alone
    // leaves the views unchanged.
    this.position = Position;
  }

  @Override
  public void setViewModel(@Nullable MineCenterViewModel ViewModel) {
    // As with setPosition, the value is only kept for getViewModel.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so there is
    // nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits together. A setInterests that runs after this point sets a
    // new bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works on one list.
    List<PersonnalInfoResponse.InterestBean> interests = this.interests;
    java.lang.String interestName0 = null;
    java.lang.String interestName1 = null;
    java.lang.String interestName2 = null;
    java.lang.String interestName3 = null;
    java.lang.String interestName4 = null;
    int visibility0 = 0;
    int visibility1 = 0;
    int visibility2 = 0;
    int visibility3 = 0;
    int visibility4 = 0;

    if ((dirtyFlags & 0x9L) != 0) {
            PersonnalInfoResponse.InterestBean interest0 = null;
            PersonnalInfoResponse.InterestBean interest1 = null;
            PersonnalInfoResponse.InterestBean interest2 = null;
            PersonnalInfoResponse.InterestBean interest3 = null;
            PersonnalInfoResponse.InterestBean interest4 = null;

            // getFromList returns null for an index outside the list. A list of two fills
            // interest0 and interest1 and leaves interest2 to interest4 null. A null list leaves
            // all five null.
            if (interests != null) {
                interest1 = ViewDataBinding.getFromList(interests, 1);
                interest3 = ViewDataBinding.getFromList(interests, 3);
                interest0 = ViewDataBinding.getFromList(interests, 0);
                interest4 = ViewDataBinding.getFromList(interests, 4);
                interest2 = ViewDataBinding.getFromList(interests, 2);
            }

            // An entry whose getInterestName returns null is treated like a missing entry. An
            // empty string is not null, so that label stays visible with empty text.
            if (interest1 != null) {
                interestName1 = interest1.getInterestName();
            }
            if (interest3 != null) {
                interestName3 = interest3.getInterestName();
            }
            if (interest0 != null) {
                interestName0 = interest0.getInterestName();
            }
            if (interest4 != null) {
                interestName4 = interest4.getInterestName();
            }
            if (interest2 != null) {
                interestName2 = interest2.getInterestName();
            }

            boolean interestName1Missing = interestName1 == null;
            boolean interestName3Missing = interestName3 == null;
            boolean interestName0Missing = interestName0 == null;
            boolean interestName4Missing = interestName4 == null;
            boolean interestName2Missing = interestName2 == null;

        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= interestName1Missing ? 0x20L : 0x10L;
        }
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= interestName3Missing ? 0x2000L : 0x1000L;
        }
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= interestName0Missing ? 0x80L : 0x40L;
        }
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= interestName4Missing ? 0x200L : 0x100L;
        }
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= interestName2Missing ? 0x800L : 0x400L;
        }

        // a label without an interest name is hidden
        visibility1 = interestName1Missing ? View.GONE : View.VISIBLE;
        visibility3 = interestName3Missing ? View.GONE : View.VISIBLE;
        visibility0 = interestName0Missing ? View.GONE : View.VISIBLE;
        visibility4 = interestName4Missing ? View.GONE : View.VISIBLE;
        visibility2 = interestName2Missing ? View.GONE : View.VISIBLE;
    }

    // Text is set even when it is null, which clears any name left over from an earlier list.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.labelName0, interestName0);
        this.labelName0.setVisibility(visibility0);
        TextViewBindingAdapter.setText(this.labelName1, interestName1);
        this.labelName1.setVisibility(visibility1);
        TextViewBindingAdapter.setText(this.labelName2, interestName2);
        this.labelName2.setVisibility(visibility2);
        TextViewBindingAdapter.setText(this.labelName3, interestName3);
        this.labelName3.setVisibility(visibility3);
        TextViewBindingAdapter.setText(this.labelName4, interestName4);
        this.labelName4.setVisibility(visibility4);
        // Each plain view follows the label after it, not the one before it. With three named
        // interests, labels 0 to 2 show; labelView0 and labelView1 follow labels 1 and 2 and show,
        // while labelView2 and labelView3 follow labels 3 and 4 and are GONE. With only one
        // interest, every plain view is GONE.
        this.labelView0.setVisibility(visibility1);
        this.labelView1.setVisibility(visibility2);
        this.labelView2.setVisibility(visibility3);
        this.labelView3.setVisibility(visibility4);
    }
  }
}
