/*
 * Opens the one-to-one chat settings page as a dialog-style activity. newIntent packs userId,
 * isTop and remark as extras; onCreate copies them into a new Bundle and adds a
 * ChatSettingFragment built with true into fl_content. Closing plays a slide-out-to-bottom
 * animation.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldlib.base.BaseActivity;

public class ChatSettingDialogActivity extends BaseActivity {

    public static Intent newIntent(Activity activity, String userId, boolean isTop, String remark) {
        return new Intent(activity, ChatSettingDialogActivity.class)
                .putExtra("userId", userId)
                .putExtra("isTop", isTop)
                .putExtra("remark", remark);
    }

    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 shows the screen underneath without animation while this one slides
        // out downward.
        overridePendingTransition(0, R.anim.gj_res_anim_slide_out_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null keeps the fragment manager from restoring an earlier fragment, so each
        // creation adds exactly one fresh fragment.
        super.onCreate(null);
        setContentView(R.layout.gj_res_activity_chat_setting_dialog);
        String userId = getIntent().getStringExtra("userId");
        // Defaults to false when the intent carries no isTop extra.
        boolean isTop = getIntent().getBooleanExtra("isTop", false);
        String remark = getIntent().getStringExtra("remark");
        Fragment fragment = new ChatSettingFragment(true);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putBoolean("isTop", isTop);
        bundle.putString("remark", remark);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fl_content, fragment);
        transaction.commit();
    }
}
