/*
 * Dialog built on one layout with a content text, a confirm button and a cancel button. The
 * constructor looks up all three and hides cancel for the toast type. The Toast and Hint setters
 * write to the same views, so either set works for any type.
 */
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
    private final TextView cancelView;

    public CustomHintDialog(@NonNull Context context, int type) {
        super(context, R.style.AlertDialog);
        setContentView(R.layout.oldlib_custom_hint_dialog);
        contentView = findViewById(R.id.tv_hint_content);
        confirmView = findViewById(R.id.tv_hint_confirm);
        cancelView = findViewById(R.id.tv_hint_cancel);
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the layout.
        cancelView.setVisibility(type == TYPE_TOAST ? View.GONE : View.VISIBLE);
    }

    public void setToastDialogContentTv(String content) {
        contentView.setText(content);
    }

    public void setToastConfirmOnclickListener(onConfirmOnclickListener listener) {
        // Each call replaces the confirm button's previous listener; the Toast and Hint setters
        // share this button, so the last one set wins.
        confirmView.setOnClickListener(v -> listener.onConfirmClick());
    }

    public void setHintDialogContentTv(String content) {
        contentView.setText(content);
    }

    public void setHintConfirmOnclickListener(onConfirmOnclickListener listener) {
        confirmView.setOnClickListener(v -> listener.onConfirmClick());
    }

    public void setHintCancleOnclickListener(onCancleOnclickListener listener) {
        // The listener is called only at click time, so a null listener shows up only when the
        // button is pressed; on the toast type the button is gone and cannot be tapped.
        cancelView.setOnClickListener(v -> listener.onCancleClick());
    }

    public interface onCancleOnclickListener {
        void onCancleClick();
    }

    public interface onConfirmOnclickListener {
        void onConfirmClick();
    }
}
