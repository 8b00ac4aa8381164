/*
 * A DialogFragment whose only view is a FrameLayout with a stable id, into which a GJWebFragment
 * is added as a child. Every option comes from the WebTicketParam in the arguments: cancelable in
 * onCreateDialog, lazy loading in onViewCreated, and size and gravity in onStart, each time the
 * dialog becomes visible. Instances must come from newInstance, since requireArguments throws
 * without arguments.
 */
package com.telroren.pimenton.web.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.ui.BaseDialogFragment;
import com.telroren.pimenton.web.activity.WebTicketParam;
import com.telroren.pimenton.web.fragment.GJWebFragment;

import android.content.DialogInterface;

/**
 * A web page in a dialog window: the page opens in a GJWebFragment (with the JS bridge), the
 * window takes its gravity, height and cancelable from the WebTicketParam.
 */
public class GJWebDialog extends BaseDialogFragment {
    private static final String KEY_PARAM = "webTicketParam";
    private static final String KEY_CONTAINER_ID = "webContainerId";

    /**
     * Run on every dismiss after the base class has handled it; null means nothing extra happens.
     */
    private Runnable onDismissCallback;

    public static GJWebDialog newInstance(WebTicketParam param) {
        GJWebDialog dialog = new GJWebDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM, param);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDismissCallback(Runnable callback) {
        onDismissCallback = callback;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // showNow commits at once, so the dialog and its views exist when this returns.
        showNow(fragmentManager, "GJWebDialog");
    }

    private WebTicketParam getParam() {
        // The param is read back from the arguments Bundle, so it is still there after recreation.
        return (WebTicketParam) requireArguments().getSerializable(KEY_PARAM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Whether back presses and outside touches dismiss the dialog follows the param.
        setCancelable(getParam().cancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        int containerId = requireArguments().getInt(KEY_CONTAINER_ID, View.NO_ID);
        // The generated id is saved into the arguments, so after recreation the frame gets the
        // same id and the restored child fragment is found in it again.
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
            requireArguments().putInt(KEY_CONTAINER_ID, containerId);
        }
        layout.setId(containerId);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A child fragment already in the frame, restored after recreation, is kept, so a second
        // page is not stacked on it.
        if (getChildFragmentManager().findFragmentById(view.getId()) != null) {
            return;
        }
        WebTicketParam param = getParam();
        GJWebFragment webFragment = GJWebFragment.newInstance2(param.url);
        // A lazy panel loads its page after the window is shown.
        if (param.lazyLoad) {
            // showFragment then runs from the view's message queue rather than inside
            // onViewCreated.
            view.post(() -> webFragment.showFragment(getChildFragmentManager(), view.getId()));
        } else {
            webFragment.showFragment(getChildFragmentManager(), view.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // With no dialog or window, the layout is left untouched.
        if (window == null) {
            return;
        }
        WebTicketParam param = getParam();
        // No height means the page fills the screen's height.
        int height = param.dpHeight > 0
                ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, param.dpHeight, getResources().getDisplayMetrics())
                : ViewGroup.LayoutParams.MATCH_PARENT;
        // Width always fills the screen. For example, a dpHeight of 400 at a density of 2.5 gives
        // a 1000 px tall window, which BOTTOM gravity places at the lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(param.gravity);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
    }
}
