/*
 * Static factories for the legacy dialogs, each a plain Dialog over one of a few layouts. Most
 * reuse the tip layout (tv_title, tv_content, tv_cancel, tv_confirm) or the common layout
 * (common_*_tv). Most show the dialog before returning, so callers wire buttons on a dialog that
 * is already visible; createCenterDialog and the callboard createDialog return it unshown. Several
 * build on one another: showTip on createConfirmDialog, the titled forms on their untitled ones,
 * showBlacklistDialog on showCommonDialog, and showConfirm on CommonDialog.Builder.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.ui.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialogs of the legacy screens.
 */
public class DialogUtils {

    /**
     * Shows a tip dialog with a title, a text and cancel/confirm buttons; cancel closes it. The
     * caller fills the title and text and sets what confirm does.
     */
    public static Dialog showTipDialog(Activity activity) {
        // The dialog is shown with empty texts; callers fill tv_title and tv_content through the
        // returned reference after it is already on screen.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.gj_res_dialog_tip);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Shows a tip with only the confirm button, which closes it and then runs confirm when given.
     */
    public static Dialog showTip(Activity activity, CharSequence text, Function0<Unit> confirm) {
        // text must not be null, because toString is called on it. createConfirmDialog has already
        // shown the dialog, so the steps below change a visible dialog.
        Dialog dialog = createConfirmDialog(activity, text.toString());
        // GONE, not INVISIBLE, so cancel takes no room and confirm stands alone.
        dialog.findViewById(R.id.tv_cancel).setVisibility(android.view.View.GONE);
        // Dismiss first and run the callback after, so confirm runs with the dialog closed.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (confirm != null) {
                confirm.invoke();
            }
        });
        return dialog;
    }

    /**
     * Shows a titled message with cancel/confirm buttons labelled as given; the caller sets what
     * they do.
     */
    public static Dialog showCommonDialog(Context context, String title, String message, String cancelText, String confirmText) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.gj_res_dialog_common);
        ((TextView) dialog.findViewById(R.id.common_title_tv)).setText(title);
        ((TextView) dialog.findViewById(R.id.common_msg_tv)).setText(message);
        ((TextView) dialog.findViewById(R.id.common_cancel_tv)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.common_confirm_tv)).setText(confirmText);
        // Null title or labels, as showBlacklistDialog passes, leave those views empty, because a
        // TextView shows null as empty text.
        dialog.show();
        return dialog;
    }

    /**
     * Shows a question with cancel/confirm buttons; the caller sets what both buttons do.
     */
    public static Dialog createConfirmDialog(Activity activity, String text) {
        Dialog dialog = new Dialog(activity);
        // Same tip layout as showTipDialog, but nothing is wired here, not even cancel; the
        // five-argument overload adds the cancel listener.
        dialog.setContentView(R.layout.gj_res_dialog_tip);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(text);
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, a centred dialog with a title, a wheel and a confirm button; the
     * caller fills the wheel, sets what confirm does and shows it.
     */
    public static Dialog createCenterDialog(Activity activity) {
        // Unlike most factories here, this returns the dialog unshown and unwired; if show() is
        // never called, nothing appears.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.gj_res_dialog_wheel_picker);
        return dialog;
    }

    /**
     * Shows the photo source choices (camera, album, delete) at the bottom of the screen; the
     * caller sets what each does.
     */
    public static Dialog createBottomDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.gj_res_dialog_photo_choose);
        // Gravity is set on the window, because the window decides where on screen the dialog
        // sits.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a titled question with cancel/confirm buttons labelled as given; cancel closes it, the
     * caller sets what confirm does.
     */
    public static Dialog createConfirmDialog(Activity activity, String title, String text, String cancelText, String confirmText) {
        // Starts from the one-text form, which inflates the layout, sets the text and shows; this
        // overload only sets the title and labels and wires cancel.
        Dialog dialog = createConfirmDialog(activity, text);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmText);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Shows a titled text input filled with text, and a confirm button labelled confirmText whose
     * action the caller sets; the close button closes it.
     */
    public static Dialog createInputDialog(Activity activity, String title, String text, String confirmText) {
        Dialog dialog = new Dialog(activity);
        // The typed text lives in et_psw; nothing here returns it, so the caller must look that
        // view up to read it.
        dialog.setContentView(R.layout.gj_res_dialog_input);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.et_psw)).setText(text);
        ((TextView) dialog.findViewById(R.id.tv_input_confirm)).setText(confirmText);
        // In this layout tv_cancel is the close button and the confirm button is tv_input_confirm,
        // not tv_confirm as in the tip layout.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Shows the report reasons (politics, fraud, pornography, infringement, advertising) to pick
     * from; the caller sets what each reason does. Cancel closes it.
     */
    public static Dialog createReportDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.gj_res_dialog_report);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Shows text with a cancel and a confirm button labelled cancelText and confirmText; either
     * closes it, then runs cancel (when given) or confirm.
     */
    public static Dialog showConfirmDialog(Context context, CharSequence text, String cancelText, String confirmText,
                                           Function0<Unit> cancel, Function0<Unit> confirm) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.gj_res_dialog_tip);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(text);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmText);
        // Each button dismisses before its callback runs, so a callback sees the dialog already
        // closed.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) {
                cancel.invoke();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // Unlike cancel, confirm is invoked without a null check, so callers must pass one.
            confirm.invoke();
        });
        dialog.show();
        return dialog;
    }
    /**
     * The confirm dialog above with a title over its text.
     */
    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence text, String cancelText,
                                           String confirmText, Function0<Unit> cancel, Function0<Unit> confirm) {
        // Builds the untitled form, which is already shown with both buttons wired, then fills
        // tv_title.
        Dialog dialog = showConfirmDialog(context, text, cancelText, confirmText, cancel, confirm);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        return dialog;
    }
    /**
     * Shows text with a cancel and a confirm button labelled cancelText and confirmText; the
     * caller sets what both buttons do.
     */
    public static Dialog createDialog(Context context, String text, String cancelText, String confirmText) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.gj_res_dialog_tip);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(text);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmText);
        dialog.show();
        return dialog;
    }

    /**
     * The dialog above; cancelable says whether back and a touch outside close it.
     */
    public static Dialog createDialogWithDismiss(Context context, String text, String cancelText, String confirmText, boolean cancelable) {
        Dialog dialog = createDialog(context, text, cancelText, confirmText);
        // Set after createDialog has already shown the dialog; it still governs later back presses
        // and outside touches.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Shows the notice that a ranked user stays anonymous; the caller sets what its button
     * (tv_check_specil) does.
     */
    public static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.gj_res_dialog_rank_stealth);
        dialog.show();
        return dialog;
    }

    /**
     * Tells the user that the system put them on its blacklist; the button closes it.
     */
    public static Dialog showBlacklistDialog(Context context) {
        // Title and cancel label are passed as null; the cancel view is hidden next, leaving only
        // the confirm button.
        Dialog dialog = showCommonDialog(context, null, context.getString(R.string.home_mine_blacklist), null,
                context.getString(R.string.home_mine_ok));
        dialog.findViewById(R.id.common_cancel_tv).setVisibility(android.view.View.GONE);
        // showCommonDialog wires none of its buttons, so here confirm is given the only action,
        // which is closing.
        dialog.findViewById(R.id.common_confirm_tv).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * A callboard: its image over a close button; the caller sets what a tap on the image
     * (campaign_dialog_ll) and on the close button (iv_close) do, and shows it.
     */
    public static Dialog createDialog(Context context, String imageUrl) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.gj_res_dialog_callboard);
        // The image load starts while the dialog is still unshown; the caller shows it when ready.
        ImageLoader.loadImage(context, imageUrl, (ImageView) dialog.findViewById(R.id.iv_campaign));
        return dialog;
    }

    /**
     * Shows the rule text of the leaderboards; either button closes it.
     */
    public static Dialog showRuleDialog(Activity activity, String rule) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.gj_res_dialog_tip);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(rule);
        // Both buttons only close the dialog, so which one is tapped makes no difference and
        // nothing runs afterwards.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Shows a titled message with cancel and confirm buttons labelled as given; either closes it,
     * then runs its listener when given.
     */
    public static CommonDialog showConfirm(Activity activity, String title, String message, String cancelText,
                                           String confirmText, CommonDialog.OnClickListener cancel,
                                           CommonDialog.OnClickListener confirm) {
        // build() only builds, so the show() below is what displays it; null cancelText or
        // confirmText keeps the layout's default label.
        CommonDialog dialog = new CommonDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelText(cancelText).setConfirmText(confirmText)
                .setOnCancelListener(cancel).setOnConfirmListener(confirm).build();
        dialog.show();
        return dialog;
    }
}
