/*
 * A business's StateViewFactory draws the views, and StateViewBinder, made by
 * WebConfig.getStateHelper, clears a container and asks the factory to fill it.
 */
package com.telroren.pimenton.web.fragment;

import android.view.ViewGroup;

/**
 * The loading and error views of a web page.
 */
public class WebStateHelper {

    /**
     * Fills a container with the loading or the error view.
     */
    public interface StateViewFactory {
        void showError(ViewGroup parent);

        void showLoading(ViewGroup parent);
    }

    /**
     * Binds a factory's views into the page's loading and error containers.
     */
    public static class StateViewBinder {
        private final StateViewFactory factory;

        public StateViewBinder(StateViewFactory factory) {
            this.factory = factory;
        }

        public void bindErrorView(ViewGroup container) {
            // A null container is skipped, so a page without a state area needs no check of its
            // own.
            if (container != null) {
                // Earlier views are removed first, so switching between loading and error leaves
                // only one of them in the container.
                container.removeAllViews();
                factory.showError(container);
            }
        }

        public void bindLoadingView(ViewGroup container) {
            if (container != null) {
                container.removeAllViews();
                factory.showLoading(container);
            }
        }
    }
}
