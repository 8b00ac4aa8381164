/*
 * Callbacks a screen implements to show or hide its loading and error states.
 */
package com.telroren.pimenton.oldlib.common.view.base;

public interface BaseView {
    void showLoadingView();

    void hideLoadingView();

    void showErrorView(boolean error);
}
