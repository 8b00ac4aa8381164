package com.telroren.pimenton.oldlib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldlib.R;

/**
 * Message dialog with a confirm button. Type 1 is the toast style, which has only the confirm
 * button; the other types also show a cancel button. Neither button closes the dialog by itself.
 */
public class CustomHintDialog extends Dialog {

    public static final int TYPE_TOAST = 1;

    private final TextView contentView;
    private final TextView confirmView;

    public CustomHintDialog(@NonNull Context context, int type) {
        super(context, R.style.AlertDialog);
        setContentView(R.layout.oldlib_custom_hint_dialog);
        contentView = findViewById(R.id.tv_hint_content);
        confirmView = findViewById(R.id.tv_hint_confirm);
        findViewById(R.id.tv_hint_cancel).setVisibility(type == TYPE_TOAST ? View.GONE : View.VISIBLE);
    }

    public void setToastDialogContentTv(String content) {
        contentView.setText(content);
    }

    public void setToastConfirmOnclickListener(onConfirmOnclickListener listener) {
        confirmView.setOnClickListener(v -> listener.onConfirmClick());
    }

    public interface onConfirmOnclickListener {
        void onConfirmClick();
    }
}
