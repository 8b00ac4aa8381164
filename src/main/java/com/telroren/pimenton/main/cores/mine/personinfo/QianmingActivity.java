/*
 * Edits the user's signature in a single text field. newIntent and the result use the same "desc"
 * extra key, so the caller reads the edited text back under the key it sent it with. Only the
 * action bar's right button sets a result.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;

/**
 * 个性签名编辑页: shows the signature it is given and hands the edited one back under "desc".
 */
public class QianmingActivity extends BaseActivity {

    public static Intent newIntent(Context context, String desc) {
        return new Intent(context, QianmingActivity.class).putExtra("desc", desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_qianming);
        TelrorenActionBar actionBar = findViewById(R.id.action_bar);
        EditText input = findViewById(R.id.et_signature);
        // A missing extra gives null, which leaves the field empty.
        input.setText(getIntent().getStringExtra("desc"));
        actionBar.setRightText("完成");
        actionBar.setOnRightClickListener(v -> {
            // Trimmed, so leading and trailing spaces never reach the caller.
            setResult(RESULT_OK, new Intent().putExtra("desc", input.getText().toString().trim()));
            finish();
        });
    }
}
