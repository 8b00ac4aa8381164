/*
 * A lazily created singleton registry. getInstance builds the implementation by reflection on the
 * first call and keeps it, and adapters call the abstract methods to turn view types into holders
 * and LineItems into components. If the class cannot be found or instantiated, that call fails
 * with IllegalStateException, and the next call tries again.
 */
package com.telroren.listframe.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The registry of row components: view type <-> component, and the component's view holder. The
 * app's implementation is generated from the component annotations as
 * com.telroren.pimenton.listframe.ComponentContext; getInstance() loads it by that name once.
 */
public abstract class IViewComponentContext {
    private static final String GENERATED = "com.telroren.pimenton.listframe.ComponentContext";
    private static IViewComponentContext instance;

    /**
     * synchronized, so two threads calling it for the first time cannot create two instances.
     */
    public static synchronized IViewComponentContext getInstance() {
        if (instance == null) {
            try {
                // newInstance needs an accessible no-argument constructor on the class.
                instance = (IViewComponentContext) Class.forName(GENERATED).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no component registry " + GENERATED, e);
            }
        }
        return instance;
    }

    public abstract LineComponentBinder createLineItemStrategy(LineItem lineItem, int position);

    public abstract ListViewHolder createListViewHolder(View itemView, int viewType);

    public abstract ListViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract int[] getListResourceIds();

    public abstract int getTotalCount();

    public abstract int getTypeFromName(String name);
}
