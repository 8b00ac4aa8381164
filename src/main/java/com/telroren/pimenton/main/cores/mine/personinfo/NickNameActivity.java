/*
 * Edits a nickname received under "nickName", keeps the done button and the clear icon in step
 * with whether the field has text, and returns the trimmed, cleaned name under the same key with
 * RESULT_OK.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;

/**
 * 更改昵称页面
 */
public class NickNameActivity extends BaseActivity {
    private TelrorenActionBar actionBar;
    private EditText nicknameInput;
    private ImageView clearButton;

    /**
     * 用于实现跳转时传值
     */
    public static Intent newIntent(Context context, String nickName) {
        return new Intent(context, NickNameActivity.class).putExtra("nickName", nickName);
    }

    /**
     * 绑定视图
     * @param decorView bindView时传入的视图.
     */
    private void bindView(View decorView) {
        actionBar = decorView.findViewById(R.id.action_bar);
        nicknameInput = decorView.findViewById(R.id.et_nickname);
        clearButton = decorView.findViewById(R.id.img_clear);
        actionBar.setOnRightClickListener(this::confirmNickname);
        clearButton.setOnClickListener(this::clearNickname);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_nick_name);
        bindView(getWindow().getDecorView());
        initView();

    }

    /**
     * 初始化视图
     */
    private void initView() {
        /*设置右侧文本*/
        actionBar.setRightText("完成");

        /*
         * 获取并设置昵称
         * 如果昵称为空则设置actionbar右侧文本为不可用状态*/
        String nickName = getIntent().getStringExtra("nickName");
        // The done button starts enabled only when the incoming name is a valid string.
        actionBar.setRightEnabled(StringHelper.isValidString(nickName));
        if (StringHelper.isValidString(nickName)) {
            nicknameInput.setText(nickName);
            clearButton.setVisibility(View.VISIBLE);
        }

        /*监听输入变化*/
        nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables done, even whitespace; confirmNickname then trims and
                // rejects a blank name.
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    actionBar.setRightEnabled(true);
                } else {
                    actionBar.setRightEnabled(false);
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 点击右侧完成事件
     * @param view 完成TextView
     */
    private void confirmNickname(View view) {
        String newNickname = nicknameInput.getText().toString().trim();
        if (StringHelper.isValidString(newNickname.trim())) {
            // Newlines become spaces and the code unit 8238 becomes a NUL character.
            newNickname = newNickname.replace('\n', ' ').replace((char) 8238, '\0');
            // EditPersonInfoActivity reads this "nickName" extra in its 1002 branch.
            activity.setResult(RESULT_OK, new Intent().putExtra("nickName", newNickname));
            finish();
        } else {
            ToastUtils.showShort("请输入昵称");
        }

    }

    /**
     * 点击清除按钮事件
     * @param view (清除) 点击事件
     */
    private void clearNickname(View view) {
        // Setting empty text fires afterTextChanged, which disables done and hides the clear icon.
        nicknameInput.setText("");
    }
}
