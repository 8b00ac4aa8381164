/*
 * Builds the activity layout's binding by locating its views once and applying the layout's two
 * constant expressions. The public constructor calls ViewDataBinding.mapBindings to fill a 49-slot
 * array, then passes the slots to the superclass in field order. mapBindings uses VIEW_IDS to
 * place views found by id and the views' binding tags for slots 0 to 2. mDirtyFlags is guarded by
 * the instance lock and records whether a rebind is pending. invalidateAll sets bit 1 and requests
 * a rebind; executeBindings takes and clears the flags before calling the binding adapters.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;
import com.telroren.pimenton.ui.image.GifImageView;

public class GjResMineCenterActivityBindingImpl extends GjResMineCenterActivityBinding {
    /**
     * Null, so mapBindings treats no child as an included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids to slot indexes in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 means the constant bindings must be reapplied, and zero means nothing is pending.
     * Outside the constructor it is read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GjResMineCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the slot count, indexes 0 to 48: the root sits at 0 and the highest mapped id,
        // moundSvgaImageView, at 48.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, INCLUDES, VIEW_IDS));
    }

    private GjResMineCenterActivityBindingImpl(DataBindingComponent binding, View root,Object[] bindings) {
        // Casts each slot to its field type in the superclass's parameter order. For example,
        // topLine2 comes from slot 1, and viewPager from slot 38 because VIEW_IDS maps
        // R.id.viewPager to 38.
        super(binding, root, 0, (TextView) bindings[12], (TextView) bindings[23], (GifImageView) bindings[8], (ImageView) bindings[45], (ImageFilterView) bindings[41], (View) bindings[6], (ImageFilterView) bindings[44], (CoordinatorLayout) bindings[35], (TextView) bindings[2], (TextView) bindings[33], (LinearLayout) bindings[27], (ImageView) bindings[17], (View) bindings[25], (CoordinatorLayout) bindings[3], (ImageFilterView) bindings[43], (TextView) bindings[24], (TextView) bindings[47], (ImageFilterView) bindings[42], (ImageView) bindings[16], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[28], (ImageView) bindings[22], (RecyclerView) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (TextView) bindings[32], (LottieAnimationView) bindings[9], (MotionLayout) bindings[39], (SVGAImageView) bindings[48], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[46], (ImageView) bindings[19], (View) bindings[36], (IdNumberView) bindings[14], (TextView) bindings[26], (TabLayout) bindings[37], (View) bindings[40], (ConstraintLayout) bindings[5], (ImageView) bindings[7], (ConstraintLayout) bindings[4], (Guideline) bindings[1], (TextView) bindings[34], (TextView) bindings[18], (TextView) bindings[31], (ViewPager) bindings[38]);
        // -1L marks every bit dirty until invalidateAll, just below, narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // chatBut, the root and topLine2 have no VIEW_IDS entry; they were found by their binding
        // tags, which are cleared here once mapped.
        this.chatBut.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the corner radius and top line are applied even
        // though no variable is ever set.
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.coordinatorLayout, 3);
        VIEW_IDS.put(R.id.topLayout, 4);
        VIEW_IDS.put(R.id.top, 5);
        VIEW_IDS.put(R.id.bottomLine2, 6);
        VIEW_IDS.put(R.id.topBg, 7);
        VIEW_IDS.put(R.id.avatarImage, 8);
        VIEW_IDS.put(R.id.lottieRoomView, 9);
        VIEW_IDS.put(R.id.nameArea, 10);
        VIEW_IDS.put(R.id.nameText, 11);
        VIEW_IDS.put(R.id.ageText, 12);
        VIEW_IDS.put(R.id.ll_number_layout, 13);
        VIEW_IDS.put(R.id.pretty_id_layout, 14);
        VIEW_IDS.put(R.id.llTagsContainer, 15);
        VIEW_IDS.put(R.id.gradeImage, 16);
        VIEW_IDS.put(R.id.constellationText, 17);
        VIEW_IDS.put(R.id.tvNaming, 18);
        VIEW_IDS.put(R.id.officialView, 19);
        VIEW_IDS.put(R.id.ivChecker, 20);
        VIEW_IDS.put(R.id.ivFamily, 21);
        VIEW_IDS.put(R.id.iv_official_certified, 22);
        VIEW_IDS.put(R.id.attentionText, 23);
        VIEW_IDS.put(R.id.fansText, 24);
        VIEW_IDS.put(R.id.contentBg, 25);
        VIEW_IDS.put(R.id.signatureText, 26);
        VIEW_IDS.put(R.id.conLabel, 27);
        VIEW_IDS.put(R.id.ivLabelIcon, 28);
        VIEW_IDS.put(R.id.labelRecyclerView, 29);
        VIEW_IDS.put(R.id.llLabelEnterIcon, 30);
        VIEW_IDS.put(R.id.tvSelfAddLabel, 31);
        VIEW_IDS.put(R.id.locationText, 32);
        VIEW_IDS.put(R.id.cityText, 33);
        VIEW_IDS.put(R.id.tvIpLocation, 34);
        VIEW_IDS.put(R.id.center, 35);
        VIEW_IDS.put(R.id.placeholder, 36);
        VIEW_IDS.put(R.id.tabLayout, 37);
        VIEW_IDS.put(R.id.viewPager, 38);
        VIEW_IDS.put(R.id.motionLayout, 39);
        VIEW_IDS.put(R.id.titleBg, 40);
        VIEW_IDS.put(R.id.backBut, 41);
        VIEW_IDS.put(R.id.forwardBut, 42);
        VIEW_IDS.put(R.id.editBut, 43);
        VIEW_IDS.put(R.id.btn_report, 44);
        VIEW_IDS.put(R.id.avatarImage1, 45);
        VIEW_IDS.put(R.id.nameText1, 46);
        VIEW_IDS.put(R.id.followBut, 47);
        VIEW_IDS.put(R.id.moundSvgaImageView, 48);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long)1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field exists whose change
        // could invalidate the bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll that arrives during
        // the adapter calls sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag. chatBut gets corner radius 21 and topLine2 gets a null argument,
        // both constants reapplied on each full invalidation.
        if ((dirtyFlags & 1) != 0) {
            DetailBindingAdaptersKt.setCornerRadius(this.chatBut, 21);
            DetailBindingAdaptersKt.bindTopLine(this.topLine2, null);
        }
    }
}
