package com.telroren.pimenton.channel.mic.pick.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.mic.pick.CommonPickMicListFragment;
import com.telroren.pimenton.channel.mic.pick.CouplePickMicListFragment;
import com.telroren.pimenton.ui.BaseDialogFragment;

/**
 * The dialog a manager opens from an empty seat to pick a user of the mic queue for seat micId;
 * with micId -1 it is the room's whole queue, where the seat is chosen in the user's row.
 */
public class CommonPickMicDialog extends BaseDialogFragment {

    private static final String TAG = "CommonPickMicDialog";

    private static final String KEY_MIC_ID = "micId";

    private int micId;

    /** For the fragment manager's re-creation; micId comes back from the arguments. */
    public CommonPickMicDialog() {
    }

    public CommonPickMicDialog(int micId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MIC_ID, micId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        micId = requireArguments().getInt(KEY_MIC_ID);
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_pick_mic_title)).setText(micId < 0 ? R.string.voi_mic_queue_title : R.string.voi_operate_pick_up_mic);
        if (getChildFragmentManager().findFragmentById(R.id.fl_pick_mic_list) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_pick_mic_list, micId < 0 ? CouplePickMicListFragment.Companion.newInstance(micId) : CommonPickMicListFragment.newInstance(micId))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
