package com.telroren.pimenton.channel.mic.pick.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.BaseDialogFragment;

/**
 * The dialog a manager opens from an empty seat to pick a user for seat micId.
 */
public class CommonPickMicDialog extends BaseDialogFragment {

    private static final String TAG = "CommonPickMicDialog";

    private final int micId;

    public CommonPickMicDialog(int micId) {
        this.micId = micId;
    }

    /**
     * Shown only while the activity can still take fragment transactions.
     */
    public void showDialog(Activity activity, FragmentManager fragmentManager) {
        if (isActivitySafe(activity)) {
            show(fragmentManager, TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gj_res_dialog_pick_mic_list, container, false);
    }
}
