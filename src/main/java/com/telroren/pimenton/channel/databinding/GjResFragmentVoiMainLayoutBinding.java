/*
 * Typed base for the room's main page layout, holding final references to its views in three
 * kinds: plain widgets, bindings of included layouts, and ViewStubProxy wrappers for parts
 * inflated only on demand. The static inflate method is the way in: it inflates the layout and
 * returns the matching concrete binding, whose constructor does the lookups and passes every
 * reference here in declaration order. No variables are declared, so these fields are the whole
 * contract between this layout and the code that uses it.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.widget.safearea.SafeAreaFrameLayout;

/**
 * Binding of gj_res_fragment_voi_main_layout, the main page of the room: header, seats, messages,
 * banners, gift layers and the bottom menu.
 */
public abstract class GjResFragmentVoiMainLayoutBinding extends ViewDataBinding {
    /**
     * Included layouts appear as their own bindings; their inner views are reached through these
     * objects, not through fields of this class.
     */
    @NonNull
    public final ContainerVoiBottomMenuBinding flBottomMenuContainer;

    @NonNull
    public final FrameLayout flComboContainer;

    @NonNull
    public final FrameLayout flFullscreenComboAnimContainer;

    @NonNull
    public final GjResContainerBigGiftAnimLayoutBinding flGiftAnimContainer;

    @NonNull
    public final FrameLayout flGiftMicListSelector;

    @NonNull
    public final FrameLayout flGiftMsgLayout;

    @NonNull
    public final GjResContainerSendGiftDetailLayoutBgBinding flGiftMsgContainer;

    @NonNull
    public final FrameLayout flGroundFloorExternalContainer;

    @NonNull
    public final GjResContainerLiveAnnouncementLayoutBinding flLiveAnnouncementContent;

    @NonNull
    public final FrameLayout flMicLayout;

    @NonNull
    public final FrameLayout flLiveStatusContent;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final GjResContainerMicListLayoutBinding flMicContent;

    @NonNull
    public final FrameLayout flMicExternalContainer;

    /**
     * flMinorBannerLayout and flNotifyListContainer share a binding type, so one layout is
     * included twice and each field refers to its own separate copy.
     */
    @NonNull
    public final GjResContainerNotifyListLayoutBinding flMinorBannerLayout;

    @NonNull
    public final ConstraintLayout clMsgLayout;

    @NonNull
    public final GjResContainerMessageLayoutBinding flMsgContent;

    @NonNull
    public final GjResContainerNotifyListLayoutBinding flNotifyListContainer;

    @NonNull
    public final SafeAreaFrameLayout flSysBar;

    @NonNull
    public final GjResLayoutFunctionBannerContainerBinding funBanner;

    @NonNull
    public final SafeAreaFrameLayout rlHeaderInfo;

    @NonNull
    public final GjResContainerTwoHeaderLayoutBgBinding rlSecondaryLayout;

    /**
     * A ViewStubProxy holds a stub that is replaced by its layout only when inflated; until then
     * its getRoot and getBinding return null, so callers must check isInflated or inflate the stub
     * before using them.
     */
    @NonNull
    public final ViewStubProxy vsGiftContainer;

    @NonNull
    public final ViewStubProxy vsMixPlayerAnim;

    @NonNull
    public final ViewStubProxy vsMountJoinLayout;

    @NonNull
    public final ViewStubProxy vsNormalJoinLayout;

    @NonNull
    public final ViewStubProxy vsOfficialJoinLayout;

    @NonNull
    public final ViewStubProxy vsPairMixPlayerAnim;

    /**
     * Parameters follow field declaration order and are stored unchanged; the subclass does the
     * lookup and casting, so any reordering here has to be matched there.
     */
    protected GjResFragmentVoiMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContainerVoiBottomMenuBinding flBottomMenuContainer,
            FrameLayout flComboContainer,
            FrameLayout flFullscreenComboAnimContainer,
            GjResContainerBigGiftAnimLayoutBinding flGiftAnimContainer,
            FrameLayout flGiftMicListSelector,
            FrameLayout flGiftMsgLayout,
            GjResContainerSendGiftDetailLayoutBgBinding flGiftMsgContainer,
            FrameLayout flGroundFloorExternalContainer,
            GjResContainerLiveAnnouncementLayoutBinding flLiveAnnouncementContent,
            FrameLayout flMicLayout,
            FrameLayout flLiveStatusContent,
            RelativeLayout rlRoot,
            GjResContainerMicListLayoutBinding flMicContent,
            FrameLayout flMicExternalContainer,
            GjResContainerNotifyListLayoutBinding flMinorBannerLayout,
            ConstraintLayout clMsgLayout,
            GjResContainerMessageLayoutBinding flMsgContent,
            GjResContainerNotifyListLayoutBinding flNotifyListContainer,
            SafeAreaFrameLayout flSysBar,
            GjResLayoutFunctionBannerContainerBinding funBanner,
            SafeAreaFrameLayout rlHeaderInfo,
            GjResContainerTwoHeaderLayoutBgBinding rlSecondaryLayout,
            ViewStubProxy vsGiftContainer,
            ViewStubProxy vsMixPlayerAnim,
            ViewStubProxy vsMountJoinLayout,
            ViewStubProxy vsNormalJoinLayout,
            ViewStubProxy vsOfficialJoinLayout,
            ViewStubProxy vsPairMixPlayerAnim) {
        // The base call must come first, as Java requires, so the root and observed-field count
        // are registered before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottomMenuContainer = flBottomMenuContainer;
        this.flComboContainer = flComboContainer;
        this.flFullscreenComboAnimContainer = flFullscreenComboAnimContainer;
        this.flGiftAnimContainer = flGiftAnimContainer;
        this.flGiftMicListSelector = flGiftMicListSelector;
        this.flGiftMsgLayout = flGiftMsgLayout;
        this.flGiftMsgContainer = flGiftMsgContainer;
        this.flGroundFloorExternalContainer = flGroundFloorExternalContainer;
        this.flLiveAnnouncementContent = flLiveAnnouncementContent;
        this.flMicLayout = flMicLayout;
        this.flLiveStatusContent = flLiveStatusContent;
        this.rlRoot = rlRoot;
        this.flMicContent = flMicContent;
        this.flMicExternalContainer = flMicExternalContainer;
        this.flMinorBannerLayout = flMinorBannerLayout;
        this.clMsgLayout = clMsgLayout;
        this.flMsgContent = flMsgContent;
        this.flNotifyListContainer = flNotifyListContainer;
        this.flSysBar = flSysBar;
        this.funBanner = funBanner;
        this.rlHeaderInfo = rlHeaderInfo;
        this.rlSecondaryLayout = rlSecondaryLayout;
        this.vsGiftContainer = vsGiftContainer;
        this.vsMixPlayerAnim = vsMixPlayerAnim;
        this.vsMountJoinLayout = vsMountJoinLayout;
        this.vsNormalJoinLayout = vsNormalJoinLayout;
        this.vsOfficialJoinLayout = vsOfficialJoinLayout;
        this.vsPairMixPlayerAnim = vsPairMixPlayerAnim;
    }

    /**
     * Inflates the layout through the library's inflateInternal with the default
     * DataBindingComponent; root supplies layout parameters and, when attachToRoot is true,
     * becomes the parent, and the object returned is the concrete binding class the library maps
     * to this layout id.
     */
    @NonNull
    public static GjResFragmentVoiMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GjResFragmentVoiMainLayoutBinding>inflateInternal(inflater, R.layout.gj_res_fragment_voi_main_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
