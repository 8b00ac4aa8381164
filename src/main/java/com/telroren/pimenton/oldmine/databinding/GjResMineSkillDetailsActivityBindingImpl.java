/*
 * View binding for the skill details screen that holds 25 view slots and stores no variables. The
 * static id table tells the base class's mapBindings which slot each found view goes into, and the
 * private constructor passes those slots on as typed views, with slot 0 as the root. The
 * dirty-flag methods share one long guarded by the object's lock. invalidateAll sets a bit and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public class GjResMineSkillDetailsActivityBindingImpl extends GjResMineSkillDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index, and mapBindings puts the found view at that index
        // in the bindings array. These indices must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleLay, 1);
        sViewsWithIds.put(R.id.ivReturn, 2);
        sViewsWithIds.put(R.id.civUHead, 3);
        sViewsWithIds.put(R.id.ivOnline, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvFocus, 6);
        sViewsWithIds.put(R.id.tvFocused, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.ivSkill, 9);
        sViewsWithIds.put(R.id.tvSkillName, 10);
        sViewsWithIds.put(R.id.tvLabelFeatures, 11);
        sViewsWithIds.put(R.id.tvFeatures, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_price_unit, 14);
        sViewsWithIds.put(R.id.ivSkillImg, 15);
        sViewsWithIds.put(R.id.llSoundPlay, 16);
        sViewsWithIds.put(R.id.ivAudioPlay, 17);
        sViewsWithIds.put(R.id.lottieAnima, 18);
        sViewsWithIds.put(R.id.tv_voice_duration, 19);
        sViewsWithIds.put(R.id.soundGroup, 20);
        sViewsWithIds.put(R.id.tvSkillTitle, 21);
        sViewsWithIds.put(R.id.tvSkillContext, 22);
        sViewsWithIds.put(R.id.tvToNext, 23);
        sViewsWithIds.put(R.id.btnOrder, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GjResMineSkillDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus the 24 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GjResMineSkillDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views follow the base constructor's
        // parameter order, not slot order, so btnOrder from slot 24 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (com.telroren.pimenton.ui.image.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.telroren.pimenton.oldlib.widget.safearea.SafeAreaConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it narrows the
        // flags to 0x1 and requests the first rebind.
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
            // Any set bit counts as pending. After executeBindings the flags are 0 until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is reported for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view, so a rebind leaves the layout as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
