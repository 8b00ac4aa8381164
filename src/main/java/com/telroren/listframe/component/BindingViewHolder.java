/*
 * Two kinds of holder share this class. One wraps a data-binding inflation, and its bind sets
 * item, viewModel and position. The other wraps a plain view with a null binding, and its bind
 * returns at once. The public layout constructor inflates through DataBindingUtil and passes the
 * result to the private one, which takes the root as itemView.
 */
package com.telroren.listframe.component;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

/**
 * The view holder of a data-binding row: it inflates the component's layout and binds the row's
 * view object (item), its event (viewModel) and its position to the layout's variables.
 */
public class BindingViewHolder extends ListViewHolder {
    private final ViewDataBinding binding;

    /**
     * A holder over a plain view, with no binding; bind leaves it as it is.
     */
    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = null;
    }

    public BindingViewHolder(Context context, int layout, ViewGroup parent, boolean attachToParent) {
        // A layout without one of the three variables still binds, because setVariable ignores an
        // id the binding does not have.
        this(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, attachToParent));
    }

    private BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Hands the row's data to the layout's variables and applies them at once, so a recycled row
     * never shows the previous row's data.
     */
    public void bind(Parcelable item, BaseLineEvent lineEvent, int position) {
        if (binding == null) {
            return;
        }
        // The ids come from the base adapters' BR, not from the list framework's BR class.
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.viewModel, lineEvent);
        binding.setVariable(BR.position, position);
        binding.executePendingBindings();
    }
}
