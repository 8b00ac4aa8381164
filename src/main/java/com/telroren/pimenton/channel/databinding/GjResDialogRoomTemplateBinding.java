/*
 * Typed binding base holding four final view references, two RecyclerViews and two TextViews,
 * which the subclass looks up and passes in; the constructor forwards the component, root and
 * observed-field count to ViewDataBinding before storing them.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gj_res_dialog_room_template: the room-template panel's two template lists, the title
 * of the second one and the submit button.
 */
public abstract class GjResDialogRoomTemplateBinding extends ViewDataBinding {

    public final RecyclerView rcvMajorTemplate;
    public final RecyclerView rcvSecondaryTemplate;
    public final TextView tvSecondaryTitle;
    public final TextView tvSubmit;

    /**
     * Arguments are stored unchanged in parameter order; this constructor does no null or type
     * check of its own.
     */
    protected GjResDialogRoomTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView rcvMajorTemplate, RecyclerView rcvSecondaryTemplate,
                                             TextView tvSecondaryTitle, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvMajorTemplate = rcvMajorTemplate;
        this.rcvSecondaryTemplate = rcvSecondaryTemplate;
        this.tvSecondaryTitle = tvSecondaryTitle;
        this.tvSubmit = tvSubmit;
    }
}
