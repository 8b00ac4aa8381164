/*
 * A confirm dialog made through a builder. The builder collects the title, message, button labels
 * and listeners, and build() inflates the shared common layout, fills it and wires both buttons.
 * build() does not show the dialog; the caller calls show(). Each button dismisses the dialog
 * before calling its listener, so the listener runs with the dialog already closed.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telroren.pimenton.im.R;

/**
 * A titled message with cancel and confirm buttons; either button closes it, then its listener
 * (when set) runs.
 */
public class CommonDialog extends Dialog {

    /** What a button of the dialog does once the dialog is closed. */
    public interface OnClickListener {
        void onClick(CommonDialog dialog, View view);
    }

    /**
     * Private, so instances come only from Builder.build(), which needs this layout set before it
     * looks up the views.
     */
    private CommonDialog(Context context) {
        super(context);
        setContentView(R.layout.gj_res_dialog_common);
    }

    public static class Builder {
        private final Context context;
        /**
         * Title and message start empty, not null, so one that is never set shows as blank text.
         */
        private CharSequence title = "";
        private CharSequence message = "";
        /**
         * Left null, a label keeps the layout's own button text; see build().
         */
        private CharSequence cancelText;
        private CharSequence confirmText;
        private OnClickListener cancelListener;
        private OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            // The resource id is resolved at once with the builder's context; a later setTitle
            // call replaces the result.
            return setTitle(context.getString(title));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setOnCancelListener(OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnConfirmListener(OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context);
            ((TextView) dialog.findViewById(R.id.common_title_tv)).setText(title);
            ((TextView) dialog.findViewById(R.id.common_msg_tv)).setText(message);
            TextView cancel = dialog.findViewById(R.id.common_cancel_tv);
            TextView confirm = dialog.findViewById(R.id.common_confirm_tv);
            // Only a label that was set replaces the layout's default text.
            if (cancelText != null) {
                cancel.setText(cancelText);
            }
            if (confirmText != null) {
                confirm.setText(confirmText);
            }
            // The lambda reads the builder's listener field at click time, so a listener set on
            // the builder after build() is the one that runs.
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, v);
                }
            });
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(dialog, v);
                }
            });
            return dialog;
        }
    }
}
