/*
 * Copies three ids from the base adapters BR, so setting a binding variable with one of these
 * reaches the same variable as using BR directly.
 */
package com.telroren.pimenton.home;

import androidx.databinding.library.baseAdapters.BR;

/**
 * The bindable variable ids of the home module's list-row layouts: the same ids the list
 * framework's BindingViewHolder sets the row's view object, event and position under.
 */
public class BindingVariables {
    public static final int item = BR.item;
    public static final int position = BR.position;
    public static final int viewModel = BR.viewModel;
}
