/*
 * Builds the face panel in code: one text key for each face in FaceManager's shared list, then a
 * delete key. Taps go straight to the listener given by setListener, which has to be set before
 * the keys are tapped. The panel shows the list as it is when the view is created.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The face panel under the chat input: the known faces and a delete key.
 */
public class FaceFragment extends Fragment {

    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(requireContext());
        // Faces added to FaceManager's list later appear only when the view is created again.
        for (Emoji emoji : FaceManager.getEmojiList()) {
            TextView face = new TextView(requireContext());
            face.setText(emoji.getFilter());
            face.setOnClickListener(v -> listener.onEmojiClick(emoji));
            panel.addView(face);
        }
        TextView delete = new TextView(requireContext());
        delete.setText("⌫");
        delete.setOnClickListener(v -> listener.onEmojiDelete());
        panel.addView(delete);
        return panel;
    }

    public interface OnEmojiClickListener {
        void onCustomFaceClick(int packageIndex, Emoji emoji);

        void onEmojiClick(Emoji emoji);

        void onEmojiDelete();
    }
}
