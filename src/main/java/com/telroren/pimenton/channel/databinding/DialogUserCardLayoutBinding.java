/*
 * Holds every view of the user card as a final field. Two of these fields, for the charm and
 * wealth level blocks, are nested bindings rather than plain views. A subclass locates the views
 * in the inflated dialog and passes them, in field order, to the protected constructor, which only
 * assigns them. The card declares no variables, so its views get their content from whoever holds
 * the binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_user_card_layout: the room's user card (avatar, name, id, gender, city, levels,
 * description, follow / chat / gift / report, the mic operations and the manager menus).
 */
public abstract class DialogUserCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSendGift;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvSendGift;
    @NonNull
    public final ImageView ivUserCover;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final ImageView ivManage;
    @NonNull
    public final ImageView ivSetting;
    /**
     * A RecyclerView, which shows nothing until a layout manager and an adapter are attached to
     * it.
     */
    @NonNull
    public final RecyclerView rvMicOperation;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout clCharmLevel;
    /**
     * A nested binding for the included charm level layout, so its inner views are reached through
     * this object rather than as fields of the card.
     */
    @NonNull
    public final GjResIncludePersonalCharmLevelLayBinding layoutCharmLevel;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final TextView tvUserLevel;
    @NonNull
    public final LinearLayout clWealthLevel;
    /**
     * Likewise, the nested binding for the included wealth level layout.
     */
    @NonNull
    public final GjResIncludePersonalWealthLevelLayBinding layoutWealthLevel;
    @NonNull
    public final ImageView ivWealthLevel;
    @NonNull
    public final LinearLayout llLevels;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final ImageView ivCity;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout llClanMedal;
    @NonNull
    public final ImageView ivOfficial;
    @NonNull
    public final ImageView ivCheckHouse;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llOperation;

    /**
     * Thirty-two view arguments follow the three base ones. Many share a type (TextView,
     * ImageView, LinearLayout), so a shifted argument compiles and binds the wrong view. The two
     * level bindings sit at the 13th and 18th view positions, matching where the subclass passes
     * them.
     */
    protected DialogUserCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSendGift, TextView tvFollow, TextView tvSendGift, ImageView ivUserCover, TextView tvChat, TextView tvUserId, TextView tvReport, ImageView ivManage, ImageView ivSetting, RecyclerView rvMicOperation, ImageView ivClose, LinearLayout clCharmLevel, GjResIncludePersonalCharmLevelLayBinding layoutCharmLevel, ImageView ivCharmLevel, ImageView ivUserLevel, TextView tvUserLevel, LinearLayout clWealthLevel, GjResIncludePersonalWealthLevelLayBinding layoutWealthLevel, ImageView ivWealthLevel, LinearLayout llLevels, TextView tvCity, ImageView ivCity, TextView tvDesc, TextView tvUserName, LinearLayout llClanMedal, ImageView ivOfficial, ImageView ivCheckHouse, ImageView ivRole, TextView tvGender, LinearLayout llFollow, LinearLayout llChat, LinearLayout llOperation) {
        // Only the base state is set up here; the fields below are assigned after it and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSendGift = llSendGift;
        this.tvFollow = tvFollow;
        this.tvSendGift = tvSendGift;
        this.ivUserCover = ivUserCover;
        this.tvChat = tvChat;
        this.tvUserId = tvUserId;
        this.tvReport = tvReport;
        this.ivManage = ivManage;
        this.ivSetting = ivSetting;
        this.rvMicOperation = rvMicOperation;
        this.ivClose = ivClose;
        this.clCharmLevel = clCharmLevel;
        this.layoutCharmLevel = layoutCharmLevel;
        this.ivCharmLevel = ivCharmLevel;
        this.ivUserLevel = ivUserLevel;
        this.tvUserLevel = tvUserLevel;
        this.clWealthLevel = clWealthLevel;
        this.layoutWealthLevel = layoutWealthLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.llLevels = llLevels;
        this.tvCity = tvCity;
        this.ivCity = ivCity;
        this.tvDesc = tvDesc;
        this.tvUserName = tvUserName;
        this.llClanMedal = llClanMedal;
        this.ivOfficial = ivOfficial;
        this.ivCheckHouse = ivCheckHouse;
        this.ivRole = ivRole;
        this.tvGender = tvGender;
        this.llFollow = llFollow;
        this.llChat = llChat;
        this.llOperation = llOperation;
    }
}
