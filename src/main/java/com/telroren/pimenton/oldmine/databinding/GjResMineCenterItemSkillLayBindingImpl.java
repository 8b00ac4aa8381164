/*
 * Binds one skill list item to a skill bean. The name, description, image and voice duration come
 * from the bean, and the play button icon follows the bean's selected state. setSkill observes the
 * bean as local field 0, so its later property changes reach onFieldChange, which only sets bits
 * in mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits
 * under the lock and updates only the views the bits cover. Full invalidation has its own bit, so
 * the corner radius is set only on that path.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterItemSkillLayBindingImpl extends GjResMineCenterItemSkillLayBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 9 of the bindings array. Slots 0 to 5 are found by
        // tag, and the constructor clears those tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conAudioLay, 6);
        sViewsWithIds.put(R.id.lottieAnima, 7);
        sViewsWithIds.put(R.id.tvSkillPrice, 8);
        sViewsWithIds.put(R.id.btnOrder, 9);
    }

    public GjResMineCenterItemSkillLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GjResMineCenterItemSkillLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the skill bean, tracked as field 0, is
        // the only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAudioPlay.setTag(null);
        this.tvSkillDesc.setTag(null);
        this.ivSkill.setTag(null);
        this.itemSkillLayout.setTag(null);
        this.tvSkillName.setTag(null);
        this.tvVoiceTime.setTag(null);
        setRootTag(root);
        // The first executeBindings pass then refreshes every view, including the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone passes every mask tested in executeBindings
                // (0xd, 0x9 and 0x8), so earlier bits add nothing.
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
        // The layout variable item maps to the skill bean; a value of another type fails the cast
        // with ClassCastException.
        if (com.telroren.pimenton.oldmine.BR.item == variableId) {
            setSkill((com.telroren.pimenton.oldbean.mine.MineCenterSkillBean) variable);
        }
        else if (com.telroren.pimenton.oldmine.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkill(@Nullable com.telroren.pimenton.oldbean.mine.MineCenterSkillBean Skill) {
        // Observes the new bean as local field 0, so its property changes are routed to
        // onFieldChange.
        updateRegistration(0, Skill);
        this.skill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telroren.pimenton.oldmine.BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit and no rebind, so changing the position alone
        // never updates a view.
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the skill bean registered by setSkill.
        switch (localFieldId) {
            case 0 :
                return onChangeSkill((com.telroren.pimenton.oldbean.mine.MineCenterSkillBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkill(com.telroren.pimenton.oldbean.mine.MineCenterSkillBean Skill, int fieldId) {
        // A change to all properties marks the whole bean dirty, the same bit setSkill uses. A
        // change to selected sets only 0x4, so the texts and image are not reread. Any other
        // property id returns false and causes no rebind.
        if (fieldId == com.telroren.pimenton.oldmine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.telroren.pimenton.oldmine.BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock. A change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillSkillName = null;
        com.telroren.pimenton.oldbean.mine.MineCenterSkillBean.Voice skillSkillVoice = null;
        java.lang.String skillSkillInfoImg = null;
        java.lang.String skillShowTimeLen = null;
        com.telroren.pimenton.oldbean.mine.MineCenterSkillBean skill = this.skill;
        java.lang.String skillSkillDesc = null;
        boolean skillSelected = false;
        int skillSelectedPlayIcon = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined: skill replaced, selected changed or full invalidation.
        // For example, flags of 0x4 pass this test but fail the 0x9 test below, so only the icon
        // is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null skill, every text stays null and selected stays false, so the views
                // are emptied and the unpause icon is shown.
                if (skill != null) {
                    // read Skill.skillInfoImg
                    skillSkillInfoImg = skill.getSkillInfoImg();
                    // read Skill.skillDesc
                    skillSkillDesc = skill.getSkillDesc();
                    // read Skill.skillName
                    skillSkillName = skill.getSkillName();
                    // read Skill.voice
                    skillSkillVoice = skill.getVoice();
                }

                // Voice comes from the bean, so a missing voice leaves the duration text null.
                if (skillSkillVoice != null) {
                    // read Skill.voice.showTimeLen
                    skillShowTimeLen = skillSkillVoice.getShowTimeLen();
                }
            }

            if (skill != null) {
                // read Skill.selected
                skillSelected = skill.getSelected();
            }
            // 0x20 and 0x10 are set only in the local copy, never in mDirtyFlags. Their only use
            // is choosing which icon resource to load.
            if ((dirtyFlags & 0xdL) != 0) {
                if (skillSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: selected true sets bit 0x20, so the pause icon is chosen and the unpause value
        // stays 0.
        int skillSelectedPauseIcon = ((dirtyFlags & 0x20L) != 0) ? R.mipmap.gj_res_home_btn_voice_pause : 0;
        int skillSelectedUnpauseIcon = ((dirtyFlags & 0x10L) != 0) ? R.mipmap.gj_res_home_btn_voice_unpause : 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // read Skill.selected ? pause icon : unpause icon
            skillSelectedPlayIcon = ((skillSelected) ? skillSelectedPauseIcon : skillSelectedUnpauseIcon);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, because the radius does not depend on the bean.
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.itemSkillLayout, 9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setImageRes(this.ivAudioPlay, skillSelectedPlayIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 means the skill was replaced or everything was invalidated; a selected change
            // alone skips these four views.
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.loadImage(this.ivSkill, skillSkillInfoImg, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDesc, skillSkillDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillName, skillSkillName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceTime, skillShowTimeLen);
        }
    }
    // dirty flags: 0x1 skill, 0x4 skill.selected, 0x8 invalidate all,
    // 0x10 / 0x20 skill not selected / selected
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
