/*
 * A base presenter that keeps its host until onDestroy. refresh and onDestroyView have empty
 * bodies here, so subclasses supply the loading.
 */
package com.telroren.listframe;

/**
 * The presenter a list page creates in onCreate: it loads the rows and hands them to its host view.
 */
public class BaseListPresenter<T> implements ListContent {
    protected T host;

    public BaseListPresenter(T host) {
        this.host = host;
    }

    /** Loads the rows for the given mode and hands them to the host. */
    public void refresh(RefreshListener.RefreshMode mode) {
    }

    /** The page's view is gone; the host stays until the page itself is destroyed. */
    public void onDestroyView() {
    }

    public void onDestroy() {
        // After this, host is null, so work that finishes later must check it before calling back.
        host = null;
    }
}
