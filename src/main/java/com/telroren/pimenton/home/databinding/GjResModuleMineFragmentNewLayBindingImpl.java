/*
 * Turns the mine tab's view tree into its binding and writes the user's name and number into two
 * text views. mapBindings fills eighteen slots: the root at 0, fifteen views by id at 1 to 15, the
 * badge's parent row at 16 and the badge's own binding at 17. Two dirty bits drive updates: 0x1
 * marks a new user info from setUserInfo, and 0x2 marks a full refresh from invalidateAll.
 * executeBindings takes and clears both bits under the lock before touching any view, and the
 * nested badge binding's pending state and rebinds travel with this one.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

public class GjResModuleMineFragmentNewLayBindingImpl extends GjResModuleMineFragmentNewLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include's binding is index 17; its parent row (tagged binding_16) is index 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The three arrays pair the layout name, target slot 17 and layout id by position, so they
    // must stay the same length.
    sIncludes.setIncludes(16, new String[] {"gj_res_include_charm_level"}, new int[] {17},
        new int[] {R.layout.gj_res_include_charm_level});
    // Slots 1 to 15 follow the alphabetical order of the ids, which is also the base constructor's
    // order after its first two arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_user_level, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_toggle_wallet, 3);
    sViewsWithIds.put(R.id.iv_user_copyid, 4);
    sViewsWithIds.put(R.id.iv_user_level, 5);
    sViewsWithIds.put(R.id.ll_personnalinfo, 6);
    sViewsWithIds.put(R.id.rcv_service, 7);
    sViewsWithIds.put(R.id.tv_gender_age, 8);
    sViewsWithIds.put(R.id.tv_gugu_balance, 9);
    sViewsWithIds.put(R.id.tv_my_wallet, 10);
    sViewsWithIds.put(R.id.tv_recharge, 11);
    sViewsWithIds.put(R.id.tv_revenue_balance, 12);
    sViewsWithIds.put(R.id.tv_user_id, 13);
    sViewsWithIds.put(R.id.tv_user_level, 14);
    sViewsWithIds.put(R.id.tv_user_name, 15);
  }

  public GjResModuleMineFragmentNewLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen is the highest slot, 17, plus one. Slot 16 has no field of its own.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * The root is flMineContent at slot 0, so the first two casts read slot 1 and then slot 0.
   */
  private GjResModuleMineFragmentNewLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (GjResIncludeCharmLevelBinding) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the root's layout tag so that setRootTag can store this binding on it.
    this.flMineContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 alone. executeBindings tests both bits, so a full refresh redraws the user
        // fields even when setUserInfo was never called.
        mDirtyFlags = 0x2L;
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
    // This binding is pending if its own flag or the badge's is set, so a caller waiting on
    // pending bindings also waits for the badge.
    return includeCharmLevel.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No id is handled here, so the user info is set only through setUserInfo.
    return false;
  }

  @Override
  public void setUserInfo(@Nullable UserInfoResponse.DataBean userInfo) {
    this.mUserInfo = userInfo;
    synchronized(this) {
        // Or-ing keeps a pending 0x2 from invalidateAll. For example, right after construction the
        // flags are 0x2, and this call makes them 0x3.
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The user info is not observable, so its own changes never trigger a rebind; only setUserInfo
    // does.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A local copy lets the flags be cleared under the lock while the views are written outside
    // it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserInfoResponse.DataBean userInfo = mUserInfo;
    // Either bit triggers the user fields: 0x1 for a new value, 0x2 for a full refresh. With flags
    // at 0, only the badge is visited.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null user info and a null user both end as null text.
      UserInfoResponse.DataBean.Userbean user = userInfo == null ? null : userInfo.getUser();
      tvUserName.setText(user == null ? null : user.getUserName());
      tvUserId.setText(user == null ? null : user.getUserNumber());
    }
    // Runs the badge's pending bindings on every pass, so its flag clears together with this one.
    executeBindingsOn(includeCharmLevel);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
