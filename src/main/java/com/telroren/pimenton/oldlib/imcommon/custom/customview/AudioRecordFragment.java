/*
 * A fragment whose whole view is one TextView that records while it is pressed. A touch down
 * starts the shared UIKitAudioArmMachine recorder and changes the label. A lift stops recording
 * and tells the listener to send. A cancel stops recording and restores the idle label. The
 * listener is set from outside and may be null, in which case a lift still stops recording but
 * reports nothing.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.oldlib.imcommon.common.component.audio.UIKitAudioArmMachine;
import com.telroren.wtp.log.Logger;

/**
 * The voice panel under the chat input: hold to record, let go to send.
 */
public class AudioRecordFragment extends Fragment {

    private OnRecordClickListener listener;
    private TextView recordButton;

    public static AudioRecordFragment newInstance() {
        return new AudioRecordFragment();
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The button is built in code, so each new view gets a fresh one, and it takes the idle
        // label before the touch listener is attached.
        recordButton = new TextView(requireContext());
        initRecordLayout();
        recordButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    UIKitAudioArmMachine.getInstance().startRecord();
                    recordButton.setText("松开发送");
                } catch (Exception e) {
                    // If startRecord throws, the label keeps its idle text, but a later up or
                    // cancel still calls stopRecord.
                    Logger.error("AudioRecordFragment", "record failed", e);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                UIKitAudioArmMachine.getInstance().stopRecord();
                if (listener != null) {
                    listener.onRecordSend();
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                UIKitAudioArmMachine.getInstance().stopRecord();
                initRecordLayout();
            }
            // Consuming every event, down included, is what delivers the matching up or cancel to
            // this view; returning false on down would end the gesture there.
            return true;
        });
        return recordButton;
    }

    public void initRecordLayout() {
        if (recordButton != null) {
            recordButton.setText("按住说话");
        }
    }

    public interface OnRecordClickListener {
        void onRecordSend();
    }
}
