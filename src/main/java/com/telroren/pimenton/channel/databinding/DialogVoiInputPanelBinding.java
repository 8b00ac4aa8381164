/*
 * Keeps the input panel's edit field and send button as final fields. The protected constructor
 * sets them once, from views a subclass found in the layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_voi_input_panel: the room's message input and its send button.
 */
public abstract class DialogVoiInputPanelBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView btnSend;

    /**
     * Takes the input field first, then the send button.
     */
    protected DialogVoiInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, TextView btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.btnSend = btnSend;
    }
}
