package com.telroren.pimenton.im.chat.chatsingle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.im.R;

/**
 * The chat settings of the peer in the "userId" argument, as the bottom-sheet chat shows them
 * (isDialog) inside ChatSettingDialogActivity.
 */
public class ChatSettingFragment extends Fragment {

    private final boolean isDialog;

    public ChatSettingFragment() {
        this(false);
    }

    public ChatSettingFragment(boolean isDialog) {
        this.isDialog = isDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gj_res_activity_chat_setting, container, false);
    }
}
