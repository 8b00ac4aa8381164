package com.telroren.pimenton.im.chat.chatsingle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.pimenton.ui.BaseActivity;

/**
 * Settings screen for a one-to-one chat: hosts ChatSettingFragment as a page, with the extras from
 * newIntent as its arguments.
 */
public class ChatSettingActivity extends BaseActivity {

    public static Intent newIntent(Activity activity, String userId, boolean isTop, String remark) {
        return new Intent(activity, ChatSettingActivity.class)
                .putExtra("userId", userId)
                .putExtra("isTop", isTop)
                .putExtra("remark", remark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null, as ChatSettingDialogActivity does, so a recreated page adds one fragment.
        super.onCreate(null);
        Fragment fragment = new ChatSettingFragment(false);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
