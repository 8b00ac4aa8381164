/*
 * Gives dialog fragments ways to close without crashing once the host activity has saved its
 * state. isActivitySafe decides whether a normal dismiss is allowed; otherwise dismiss and
 * dismissSafely fall back to dismissAllowingStateLoss, and any exception is logged instead of
 * thrown. It also offers view lookup and a Resources getter that work when the fragment is
 * detached.
 */
package com.telroren.pimenton.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.LogHelper;

public class BaseDialogFragment extends DialogFragment {

    public static boolean isActivitySafe(Activity activity) {
        // Any non-null activity that is not a BaseActivity counts as safe; only a BaseActivity can
        // report that its state has been saved.
        return activity != null && !(activity instanceof BaseActivity && ((BaseActivity) activity).hasStateSaved());
    }

    /**
     * Activity已保存状态时改用dismissAllowingStateLoss()
     */
    @Override
    public void dismiss() {
        // Dismissing a fragment that is neither added nor pending an add does nothing, avoiding
        // an exception from a missing FragmentManager.
        if (!isAdded() && getFragmentManager() == null) {
            return;
        }
        try {
            // For example, after a BaseActivity has saved its state this takes the state-loss
            // branch instead of super.dismiss(), which would throw.
            if (isActivitySafe(getActivity())) {
                super.dismiss();
            } else {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            // Failures are only logged, so callers never see an exception from dismissing.
            LogHelper.error("BaseDialogFragment", e.getLocalizedMessage());
        }
    }

    protected <T extends View> T findViewById(int viewId) {
        if (getView() != null) {
            // Returns null before onCreateView or after the view is destroyed.
            return getView().findViewById(viewId);
        }
        return null;
    }

    /**
     * 未依附Activity时从应用Context获取Resources
     */
    public Resources getResourceSafely() {
        if (getActivity() != null) {
            return getResources();
        }
        // When detached, the resources come from the application context.
        return AppContextHolder.instance.getContext().getResources();
    }


    @Override
    public void showNow(@NonNull FragmentManager fragmentManager, String tag) {
        // Goes through show, so a subclass override such as the tag check in AbsDialogFragment
        // still runs, and then runs the pending transaction at once.
        show(fragmentManager, tag);
        fragmentManager.executePendingTransactions();
    }

    /**
     * Unlike dismiss, this has no check that the fragment is added, and it runs pending
     * transactions so the removal finishes before it returns; AbsDialogFragment.show relies on
     * that before it re-adds a dialog under the same tag.
     */
    public void dismissSafely() {
        try {
            FragmentActivity activity = getActivity();
            if (isActivitySafe(activity)) {
                super.dismiss();
            } else {
                dismissAllowingStateLoss();
            }
            if (activity != null) {
                // Without an activity there is no manager to run; the dismiss then stays queued.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            LogHelper.error("BaseDialogFragment", e.getLocalizedMessage());
        }
    }
}
