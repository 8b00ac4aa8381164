/*
 * Fragment base for the MVP screens. onAttach records the context and the host activity and
 * creates the presenter once. A single LoadingDialog is created on first use and reused for every
 * show. onDestroyView hides it, so the spinner does not outlive the fragment's views.
 */
package com.telroren.pimenton.oldlib.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the legacy MVP fragments: creates the screen's presenter when the fragment is attached,
 * keeps the host activity, and shows a loading spinner for the presenters' requests.
 */
public abstract class BaseMvpFragment<P> extends RxFragment implements BaseView {

    protected P presenter;
    protected Activity activity;
    protected Context mContext;
    /** The same context as mContext, under the name the chat screen reads. */
    protected Context context;
    /**
     * Simple name of the runtime class, so each subclass logs under its own name.
     */
    protected final String logTag = getClass().getSimpleName();
    private LoadingDialog loadingDialog;

    /** The presenter of this screen, created once when the fragment is attached. */
    public abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
        activity = requireActivity();
        // The null check keeps the first presenter when the same fragment instance is attached
        // again.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    /** The page's name in the event reports; screens that report page views name themselves. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    @Override
    public void showLoadingView() {
        // Created lazily on the host activity and kept, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingView() {
        // Does nothing if no spinner was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorView(boolean error) {
    }

    @Override
    public void onDestroyView() {
        // Hidden before the views go, so a spinner left open by an unfinished request is closed.
        hideLoadingView();
        super.onDestroyView();
    }
}
