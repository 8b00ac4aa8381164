/*
 * Binds the main screen layout to the views and nested layout bindings that the superclass exposes
 * as fields, and has no binding variables of its own. The constructor maps the inflated tree into
 * a 28-slot array, using the include table and the id table built in the static block, and hands
 * each slot to the superclass. It then links the ten included child bindings and six view-stub
 * proxies back to this binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to the same ten children. mDirtyFlags holds one bit per child
 * plus one bit for a full invalidation.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class GjResFragmentVoiMainLayoutBindingImpl extends GjResFragmentVoiMainLayoutBinding {

    /**
     * Tells mapBindings which include tags sit inside which parent slot. Each setIncludes call
     * names a parent slot, the layout names of its includes, the slots their bindings land in and
     * the layout resources used to bind them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that carry no binding tag, so mapBindings can still
     * place them; slots 14 to 27 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 28 is the total slot count: slot 0 is the root, slots 1 to 3 are tagged containers that
        // hold includes, slots 4 to 13 are included layouts and slots 14 to 27 are id-only views.
        // It must equal the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 1 holds two includes, the mic list bound into slot 5 and the announcement bound
        // into slot 6.
        sIncludes.setIncludes(1, new String[]{"gj_res_container_mic_list_layout", "gj_res_container_live_announcement_layout"}, new int[]{5, 6}, new int[]{com.telroren.pimenton.channel.R.layout.gj_res_container_mic_list_layout, com.telroren.pimenton.channel.R.layout.gj_res_container_live_announcement_layout});
        // The root (slot 0) holds six includes; the notify-list layout appears twice, so slots 9
        // and 10 get two separate bindings of the same class.
        sIncludes.setIncludes(0, new String[]{"gj_res_container_two_header_layout_bg", "gj_res_container_notify_list_layout", "gj_res_container_notify_list_layout", "gj_res_layout_function_banner_container", "gj_res_container_big_gift_anim_layout", "container_voi_bottom_menu"}, new int[]{4, 9, 10, 11, 12, 13}, new int[]{com.telroren.pimenton.channel.R.layout.gj_res_container_two_header_layout_bg, com.telroren.pimenton.channel.R.layout.gj_res_container_notify_list_layout, com.telroren.pimenton.channel.R.layout.gj_res_container_notify_list_layout, com.telroren.pimenton.channel.R.layout.gj_res_layout_function_banner_container, com.telroren.pimenton.channel.R.layout.gj_res_container_big_gift_anim_layout, com.telroren.pimenton.channel.R.layout.container_voi_bottom_menu});
        sIncludes.setIncludes(2, new String[]{"gj_res_container_message_layout"}, new int[]{8}, new int[]{com.telroren.pimenton.channel.R.layout.gj_res_container_message_layout});
        sIncludes.setIncludes(3, new String[]{"gj_res_container_send_gift_detail_layout_bg"}, new int[]{7}, new int[]{com.telroren.pimenton.channel.R.layout.gj_res_container_send_gift_detail_layout_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_ground_floor_external_container, 14);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.flComboContainer, 15);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.rl_header_info, 16);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_live_status_content, 17);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_mic_external_container, 18);
        // Slots 19, 20, 23, 24, 26 and 27 are ViewStub ids; the constructor wraps each one in a
        // ViewStubProxy instead of using it as a view.
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_normal_join_layout, 19);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_mount_join_layout, 20);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_gift_mic_list_selector, 21);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_sys_bar, 22);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_mix_player_anim, 23);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_pair_mix_player_anim, 24);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_fullscreen_combo_anim_container, 25);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_official_join_layout, 26);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.vs_gift_container, 27);
    }

    /**
     * Holds one bit per included child, from 0x1 for local field 0 up to 0x200 for field 9, plus
     * 0x400 for a full invalidation. Starting at -1 sets every bit, so the binding reads as
     * pending until the constructor's invalidateAll narrows the value to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 28-slot array from binding tags, the include table
     * and the id table; the private constructor then distributes those slots.
     */
    public GjResFragmentVoiMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed up is the number of observable local fields, matching the ten children
     * dispatched in onFieldChange. The order of the casts fixes which slot backs each superclass
     * field, so swapping two entries of the same type would bind the wrong view without any error.
     */
    private GjResFragmentVoiMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBinding) bindings[13]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[25]
                , (com.telroren.pimenton.channel.databinding.GjResContainerBigGiftAnimLayoutBinding) bindings[12]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[3]
                , (com.telroren.pimenton.channel.databinding.GjResContainerSendGiftDetailLayoutBgBinding) bindings[7]
                , (android.widget.FrameLayout) bindings[14]
                , (com.telroren.pimenton.channel.databinding.GjResContainerLiveAnnouncementLayoutBinding) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.telroren.pimenton.channel.databinding.GjResContainerMicListLayoutBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[18]
                , (com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.telroren.pimenton.channel.databinding.GjResContainerMessageLayoutBinding) bindings[8]
                , (com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding) bindings[9]
                , (com.telroren.pimenton.oldlib.widget.safearea.SafeAreaFrameLayout) bindings[22]
                , (com.telroren.pimenton.channel.databinding.GjResLayoutFunctionBannerContainerBinding) bindings[11]
                , (com.telroren.pimenton.oldlib.widget.safearea.SafeAreaFrameLayout) bindings[16]
                , (com.telroren.pimenton.channel.databinding.GjResContainerTwoHeaderLayoutBgBinding) bindings[4]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
        );
        // Marks each included binding as contained by this one, so a rebind request from the child
        // is routed up to this binding and handled in its pass.
        setContainedBinding(this.flBottomMenuContainer);
        setContainedBinding(this.flGiftAnimContainer);
        // The tags on the root and the three containers were needed only so mapBindings could find
        // their slots, and they are cleared once each view is held in a field.
        this.flGiftMsgLayout.setTag(null);
        setContainedBinding(this.flGiftMsgContainer);
        setContainedBinding(this.flLiveAnnouncementContent);
        this.flMicLayout.setTag(null);
        this.rlRoot.setTag(null);
        setContainedBinding(this.flMicContent);
        setContainedBinding(this.flMinorBannerLayout);
        this.clMsgLayout.setTag(null);
        setContainedBinding(this.flMsgContent);
        setContainedBinding(this.flNotifyListContainer);
        setContainedBinding(this.funBanner);
        setContainedBinding(this.rlSecondaryLayout);
        // Each proxy records this binding so that, once its stub is inflated, the binding created
        // for it is tied to this one. Until then getBinding returns null, which executeBindings
        // checks.
        this.vsGiftContainer.setContainingBinding(this);
        this.vsMixPlayerAnim.setContainingBinding(this);
        this.vsMountJoinLayout.setContainingBinding(this);
        this.vsNormalJoinLayout.setContainingBinding(this);
        this.vsOfficialJoinLayout.setContainingBinding(this);
        this.vsPairMixPlayerAnim.setContainingBinding(this);
        // Stores this binding on root, so a later lookup of the binding for the same root view
        // returns this instance.
        setRootTag(root);
        // Leaves construction with the full-invalidation bit set and a rebind scheduled, so the
        // first pass reaches every child.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, which drops any per-child bits; every child is
     * invalidated below anyway. The final requestRebind schedules a single pass for the whole
     * tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        rlSecondaryLayout.invalidateAll();
        flMicContent.invalidateAll();
        flLiveAnnouncementContent.invalidateAll();
        flGiftMsgContainer.invalidateAll();
        flMsgContent.invalidateAll();
        flNotifyListContainer.invalidateAll();
        flMinorBannerLayout.invalidateAll();
        funBanner.invalidateAll();
        flGiftAnimContainer.invalidateAll();
        flBottomMenuContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when any of the ten included children
     * reports pending work. The children are checked in a fixed order and the method stops at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlSecondaryLayout.hasPendingBindings()) {
            return true;
        }
        if (flMicContent.hasPendingBindings()) {
            return true;
        }
        if (flLiveAnnouncementContent.hasPendingBindings()) {
            return true;
        }
        if (flGiftMsgContainer.hasPendingBindings()) {
            return true;
        }
        if (flMsgContent.hasPendingBindings()) {
            return true;
        }
        if (flNotifyListContainer.hasPendingBindings()) {
            return true;
        }
        if (flMinorBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (funBanner.hasPendingBindings()) {
            return true;
        }
        if (flGiftAnimContainer.hasPendingBindings()) {
            return true;
        }
        if (flBottomMenuContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are accepted, nothing is stored and
     * true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Dispatches a change notice by local field id (0 to 9) to the handler for that child; any
     * other id returns false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMicList((com.telroren.pimenton.channel.databinding.GjResContainerMicListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSendGiftDetail((com.telroren.pimenton.channel.databinding.GjResContainerSendGiftDetailLayoutBgBinding) object, fieldId);
            case 2 :
                return onChangeFunctionBanner((com.telroren.pimenton.channel.databinding.GjResLayoutFunctionBannerContainerBinding) object, fieldId);
            case 3 :
                return onChangeLiveAnnouncement((com.telroren.pimenton.channel.databinding.GjResContainerLiveAnnouncementLayoutBinding) object, fieldId);
            case 4 :
                return onChangeNotifyList((com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding) object, fieldId);
            case 5 :
                return onChangeTwoHeader((com.telroren.pimenton.channel.databinding.GjResContainerTwoHeaderLayoutBgBinding) object, fieldId);
            case 6 :
                return onChangeBigGiftAnim((com.telroren.pimenton.channel.databinding.GjResContainerBigGiftAnimLayoutBinding) object, fieldId);
            // Cases 4 and 7 cast to the same class because the notify-list layout is included
            // twice.
            case 7 :
                return onChangeMinorNotifyList((com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding) object, fieldId);
            case 8 :
                return onChangeMessage((com.telroren.pimenton.channel.databinding.GjResContainerMessageLayoutBinding) object, fieldId);
            case 9 :
                return onChangeBottomMenu((com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id meaning the whole child changed, by OR-ing that
     * child's bit and returning true. Any specific field id returns false. For example, local
     * field 3 sets 0x8.
     */
    private boolean onChangeMicList(com.telroren.pimenton.channel.databinding.GjResContainerMicListLayoutBinding FlMicContent, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            // Every read and write of mDirtyFlags happens inside synchronized(this), so this OR
            // cannot be lost against the reset in executeBindings.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendGiftDetail(com.telroren.pimenton.channel.databinding.GjResContainerSendGiftDetailLayoutBgBinding FlGiftMsgContainer, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionBanner(com.telroren.pimenton.channel.databinding.GjResLayoutFunctionBannerContainerBinding FunBanner, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAnnouncement(com.telroren.pimenton.channel.databinding.GjResContainerLiveAnnouncementLayoutBinding FlLiveAnnouncementContent, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifyList(com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding FlNotifyListContainer, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoHeader(com.telroren.pimenton.channel.databinding.GjResContainerTwoHeaderLayoutBgBinding RlSecondaryLayout, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigGiftAnim(com.telroren.pimenton.channel.databinding.GjResContainerBigGiftAnimLayoutBinding FlGiftAnimContainer, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80 for local field 7, the second notify-list include, so it is tracked apart from
     * field 4 (0x10) even though both children share a class.
     */
    private boolean onChangeMinorNotifyList(com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding FlMinorBannerLayout, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.telroren.pimenton.channel.databinding.GjResContainerMessageLayoutBinding FlMsgContent, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMenu(com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBinding FlBottomMenuContainer, int fieldId) {
        if (fieldId == com.telroren.pimenton.channel.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the superclass and all ten included children the same owner, so lifecycle-aware
     * observers inside the children follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlSecondaryLayout.setLifecycleOwner(lifecycleOwner);
        flMicContent.setLifecycleOwner(lifecycleOwner);
        flLiveAnnouncementContent.setLifecycleOwner(lifecycleOwner);
        flGiftMsgContainer.setLifecycleOwner(lifecycleOwner);
        flMsgContent.setLifecycleOwner(lifecycleOwner);
        flNotifyListContainer.setLifecycleOwner(lifecycleOwner);
        flMinorBannerLayout.setLifecycleOwner(lifecycleOwner);
        funBanner.setLifecycleOwner(lifecycleOwner);
        flGiftAnimContainer.setLifecycleOwner(lifecycleOwner);
        flBottomMenuContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets no views directly, because the layout has no variables. It clears the dirty bits, then
     * flushes each included child and the binding of each inflated stub, so nested updates land in
     * the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the children run, so a bit OR-ed in while they run stays set
            // and hasPendingBindings still reports it afterwards.
            mDirtyFlags = 0;
        }
        // Children run in the same order that invalidateAll and hasPendingBindings use; each
        // executeBindingsOn call does work only when that child has pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.rlSecondaryLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flMicContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flLiveAnnouncementContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flGiftMsgContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flMsgContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flNotifyListContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flMinorBannerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.funBanner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flGiftAnimContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flBottomMenuContainer);
        // A stub that has not been inflated has no binding yet, so it is skipped.
        if (this.vsGiftContainer.getBinding() != null) {
            executeBindingsOn(this.vsGiftContainer.getBinding());
        }
        if (this.vsMixPlayerAnim.getBinding() != null) {
            executeBindingsOn(this.vsMixPlayerAnim.getBinding());
        }
        if (this.vsMountJoinLayout.getBinding() != null) {
            executeBindingsOn(this.vsMountJoinLayout.getBinding());
        }
        if (this.vsNormalJoinLayout.getBinding() != null) {
            executeBindingsOn(this.vsNormalJoinLayout.getBinding());
        }
        if (this.vsOfficialJoinLayout.getBinding() != null) {
            executeBindingsOn(this.vsOfficialJoinLayout.getBinding());
        }
        if (this.vsPairMixPlayerAnim.getBinding() != null) {
            executeBindingsOn(this.vsPairMixPlayerAnim.getBinding());
        }
    }
}
