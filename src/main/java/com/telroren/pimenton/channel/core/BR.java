/*
 * Defines no ids of its own. Each constant is read from the data-binding base-adapters BR, so code
 * that sets variables through this class uses the same ints as the shared library layouts.
 */
package com.telroren.pimenton.channel.core;

/**
 * The bindable variable ids of the channel core module's list-row layouts: in an app build a
 * module's BR takes the app's ids, the ones the list framework's BindingViewHolder sets the row's
 * view object, event and position under.
 */
public class BR {
    public static final int item = androidx.databinding.library.baseAdapters.BR.item;
    public static final int position = androidx.databinding.library.baseAdapters.BR.position;
    public static final int viewModel = androidx.databinding.library.baseAdapters.BR.viewModel;
}
