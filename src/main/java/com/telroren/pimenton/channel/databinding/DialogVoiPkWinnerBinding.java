/*
 * Holds the winner dialog's background container, the best team title, and the success and best
 * pairs of avatar and name. These are final fields that the protected constructor assigns once,
 * from views a subclass supplies.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_voi_pk_winner: the PK winner dialog.
 */
public abstract class DialogVoiPkWinnerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout winnerBackground;

    @NonNull
    public final android.widget.ImageView successAvatar;

    @NonNull
    public final android.widget.TextView successUserName;

    @NonNull
    public final android.widget.TextView bestTeamTitle;

    @NonNull
    public final android.widget.ImageView bestAvatar;

    @NonNull
    public final android.widget.TextView bestUserName;

    /**
     * ImageViews and TextViews alternate in the argument list. A swap between arguments of the
     * same type compiles and puts a view in the wrong field.
     */
    protected DialogVoiPkWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout winnerBackground, android.widget.ImageView successAvatar, android.widget.TextView successUserName, android.widget.TextView bestTeamTitle, android.widget.ImageView bestAvatar, android.widget.TextView bestUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.winnerBackground = winnerBackground;
        this.successAvatar = successAvatar;
        this.successUserName = successUserName;
        this.bestTeamTitle = bestTeamTitle;
        this.bestAvatar = bestAvatar;
        this.bestUserName = bestUserName;
    }
}
