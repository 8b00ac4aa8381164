/*
 * Shows an account-block notice in a dialog with four text lines (heading, reason, unblock time,
 * footer) and a confirm button. Texts arrive through individual setters or a BlockInfo, are kept
 * in fields, and refreshTexts pushes them to the views after every change.
 */
package com.telroren.pimenton.login.core.block;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.login.core.R;

public class BlockHintDialog extends Dialog {

    private TextView confirmButton;
    private OkClickListener okClickListener;
    private TextView titleView;
    private String title;
    private String footer;
    private TextView footerView;
    private String reason;
    private TextView reasonView;
    private String openTime;
    private TextView openTimeView;


    /**
     * The order matters. The layout must be set before bindViews looks up the views, and the views
     * must exist before refreshTexts or bindClickListener use them. All texts are still null here,
     * so the layout's own texts stay until a setter runs.
     */
    public BlockHintDialog(@NonNull Context context) {
        super(context, R.style.AlertDialog);
        setContentView(R.layout.gj_res_main_login_block_hint_dialog);
        bindViews();
        refreshTexts();
        bindClickListener();
    }

    @SuppressLint("SetTextI18n")
    private void refreshTexts() {
        if (title != null) {
            titleView.setText(title);
        }
        if (reason != null) {
            reasonView.setText("封禁原因: " + reason);
        }
        if (openTime != null) {
            openTimeView.setText("解封时间: " + openTime);
        }
        if (footer != null) {
            footerView.setText(footer);
        }
    }

    private void bindViews() {
        titleView = findViewById(R.id.tvBlockHint1);
        reasonView = findViewById(R.id.tvBlockHint2);
        openTimeView = findViewById(R.id.tvBlockHint3);
        footerView = findViewById(R.id.tvBlockHint4);
        confirmButton = findViewById(R.id.tvBlockConfirm);
    }

    private void bindClickListener() {
        // The click only notifies the listener and does not dismiss the dialog, so the listener
        // must do that if needed.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onOkClick();
                }
            }
        });
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it. A String argument
     * resolves here and fills only titleView; a CharSequence argument goes to the platform method.
     */
    public void setTitle(String title) {
        this.title = title;
        refreshTexts();
    }

    public void setOkClickListener(OkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public interface OkClickListener {
        void onOkClick();
    }

    public void setReason(String reason) {
        this.reason = reason;
        refreshTexts();
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
        refreshTexts();
    }

    public void setFooter(String footer) {
        this.footer = footer;
        refreshTexts();
    }


    /**
     * Maps head to the title and end to the footer, then refreshes once. A null BlockInfo is
     * ignored and leaves the current texts.
     */
    public void setBlockInfo(BlockInfo blockBean) {
        if (blockBean != null) {
            this.title = blockBean.getHead();
            this.reason = blockBean.getReason();
            this.openTime = blockBean.getOpenTime();
            this.footer = blockBean.getEnd();
            refreshTexts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
