/*
 * Binds one pop list row. setItem writes the label into nameText, and setPosition shows the line
 * view only for the row at position 0. Each setter sets its own bit in dirtyFlags and requests a
 * rebind; executeBindings then takes and clears the bits and updates only the views those bits
 * affect.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterPopItemBindingImpl extends GjResMineCenterPopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // bgView is reachable only by id, at slot 3, so its tag is not cleared. Slots 0 to 2 hold
        // the root, line and nameText.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bgView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 for item, 0x2 for position and 0x4 for a full rebind. After the initial value
     * they are accessed only under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public GjResMineCenterPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, line, nameText and bgView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private GjResMineCenterPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.line.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks, 0x6 and 0x5, include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes BR ids to the typed setters and returns false for any other id.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable String item) {
        this.item = item;
        synchronized (this) {
            // 0x1 falls only under mask 0x5, so only nameText is updated.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x2 falls only under mask 0x6, so only the line visibility is recomputed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so bound values change only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during the
        // update schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String item = this.item;
        Integer position = this.position;

        int lineVisibility = 0;

        // 0x6 means a position change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            // read safeUnbox(position) == 0
            boolean positionEqualsD0 = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEqualsD0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (safeUnbox(position) == 0) ? View.VISIBLE : View.GONE
            lineVisibility = (positionEqualsD0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.line.setVisibility(lineVisibility);
        }
        // 0x5 means an item change or a full rebind. A null item leaves nameText empty.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, item);
        }
    }
}
