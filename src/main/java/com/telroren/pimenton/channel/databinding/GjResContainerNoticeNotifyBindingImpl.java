/*
 * Concrete binding for the notice tip: mapBindings builds a one-slot array whose slot 0 is the
 * root TextView, and the private constructor passes it up as ryNoticeTip. No variables or observed
 * fields exist, so rebinding hooks stay empty.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GjResContainerNoticeNotifyBindingImpl extends GjResContainerNoticeNotifyBinding {

    public GjResContainerNoticeNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for both included layouts and the id map, since the root is found through
        // its layout tag and fills index 0 of the one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GjResContainerNoticeNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the layout's root element to be a TextView or one of its subclasses.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        root.setTag(null);
        // After the tag is cleared, setRootTag stores this binding on the root so it can be found
        // from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
