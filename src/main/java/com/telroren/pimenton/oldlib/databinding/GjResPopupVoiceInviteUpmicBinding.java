/*
 * Exposes the popup's five views as final fields, so callers can fill in the name and image and
 * attach click listeners without looking views up; the subclass finds the views and passes them
 * in.
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_popup_voice_invite_upmic: the invitation to take a seat, with the inviter's
 * avatar and name and the accept and refuse buttons.
 */
public abstract class GjResPopupVoiceInviteUpmicBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View layoutContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final TextView btnRefuse;

    /**
     * Stores the views exactly as the subclass hands them over, in the order of its id table;
     * _localFieldCount is 0, as nothing is observed.
     */
    protected GjResPopupVoiceInviteUpmicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutContent, ImageView ivIcon, TextView tvName, TextView btnAccept, TextView btnRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.btnAccept = btnAccept;
        this.btnRefuse = btnRefuse;
    }
}
